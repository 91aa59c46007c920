/*
 * Renders a survey question whose answer is a list of food entries, switching among a main list, a
 * food search, an add/edit form, a spinner and an error view. Which screen shows is decided by the
 * uiState flow of AssessmentFoodEntryViewModel, while the chosen entries live in
 * AssessmentQuestionViewModel under the question's code. Screens move each other forward only
 * through viewModel transition calls, and adding or removing an entry goes through
 * updateAnswerFoodStateFlow, so both view models must be kept in step.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.FoodEntriesAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R

/**
 * Both view models default to viewModel(), so in a given owner scope each resolves to the shared
 * instance rather than a new one per call.
 */
@Composable
fun AssessmentFoodEntryQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    viewModel: AssessmentFoodEntryViewModel = viewModel(),
    questionViewModel: AssessmentQuestionViewModel = viewModel()
) {
    // A null question code becomes the key "", and anything other than a FoodEntriesAnswerValue,
    // or one whose answer is null, yields an empty list; e.g. a fresh question with no stored
    // answer shows zero entries.
    val answer: List<AssessmentSurveyFoodEntryAnswerUI> =
        when (val value =
            questionViewModel.getAnswerFoodStateFlow(assessmentSurveyQuestionUi.code.orEmpty())
                .collectAsStateLifecycleAware().value) {
            is FoodEntriesAnswerValue -> value.answer ?: arrayListOf()
            else -> arrayListOf()
        }

    // The two flows are read separately: uiState picks the screen, while uiStateSearch is passed
    // on only to SearchFoodView.
    val foodEntryUiState by viewModel.uiState.collectAsStateLifecycleAware()
    val searchFoodUiState by viewModel.uiStateSearch.collectAsStateLifecycleAware()

    // foodEntryUiState is a delegated property, so Kotlin cannot smart-cast it; each branch casts
    // it explicitly to reach its fields.
    when (foodEntryUiState) {
        is AssessmentFoodEntryUiState.MainScreen -> {
            // This runs on every recomposition of this branch, paired with fullScreen in the
            // search and add branches.
            questionViewModel.defaultScreen()

            MainFoodView(
                assessmentSurveyQuestionUi,
                selectedFoodEntries = answer,
                onClickAddFoodButton = {
                    viewModel.toSearchFoodScreenState()
                },
                onClickRemoveItem = { answer ->
                    questionViewModel.updateAnswerFoodStateFlow(
                        assessmentSurveyQuestionUi.code.orEmpty(),
                        assessmentSurveyQuestionUi.type.orEmpty(),
                        answer,
                        toRemove = true
                    )
                },
                onClickEditItem = { foodCode ->
                    viewModel.toAddFoodScreenState(foodCode, answer)
                }
            )
        }
        is AssessmentFoodEntryUiState.SearchFoodScreen -> {
            // Search starts from the question's defaultItems and sends typed text through the
            // debounced search; choosing a food opens the add screen with the current answer list.
            questionViewModel.fullScreen()

            SearchFoodView(
                defaultFoodItems = assessmentSurveyQuestionUi.defaultItems,
                selectedFoodEntries = answer,
                onClickBackAction = {
                    viewModel.toMainScreenState()
                },
                onSearchKeyChange = { foodName ->
                    viewModel.searchFoodDebounced(foodName)
                },
                onClickAddAction = { foodCode ->
                    viewModel.toAddFoodScreenState(foodCode, answer)
                },
                searchResult = (foodEntryUiState as AssessmentFoodEntryUiState.SearchFoodScreen).searchResult,
                uiState = searchFoodUiState
            )
        }
        is AssessmentFoodEntryUiState.AddFoodScreen -> {
            questionViewModel.fullScreen()
            // On add, the entry is written into the shared answer before returning to the main
            // screen, and the answer list then re-reads it from that flow; back returns to search,
            // not main.
            AddFoodView(
                foodItem = (foodEntryUiState as AssessmentFoodEntryUiState.AddFoodScreen).food,
                serving = (foodEntryUiState as AssessmentFoodEntryUiState.AddFoodScreen).selectedServing,
                onClickAddAction = { foodEntry ->
                    questionViewModel.updateAnswerFoodStateFlow(
                        assessmentSurveyQuestionUi.code.orEmpty(),
                        assessmentSurveyQuestionUi.type.orEmpty(),
                        foodEntry
                    )
                    viewModel.toMainScreenState()
                },
                onClickBackAction = {
                    viewModel.toSearchFoodScreenState()
                },
                foodEntrySaved = (foodEntryUiState as AssessmentFoodEntryUiState.AddFoodScreen).foodEntry
            )
        }
        is AssessmentFoodEntryUiState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = colorResource(R.color.status_green))
            }
        }
        is AssessmentFoodEntryUiState.Error -> {
            // Try again only returns to the main screen state and does not repeat any request.
            ErrorView(
                title = (foodEntryUiState as AssessmentFoodEntryUiState.Error).message.toString(),
                description = (foodEntryUiState as AssessmentFoodEntryUiState.Error).description.toString(),
                onClickTryAgain = { viewModel.toMainScreenState() },
                boxModifier = Modifier.fillMaxSize()
            )
        }
        else -> {}
    }
}
