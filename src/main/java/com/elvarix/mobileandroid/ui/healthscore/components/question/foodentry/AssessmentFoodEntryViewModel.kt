/*
 * ViewModel behind a food-entry question. It runs a debounced food search, switches between the
 * main, search and add-food screens with a brief Loading state in between, loads food details to
 * fill the add-food screen, and turns an entered amount plus serving into an answer. `uiState`
 * says which screen is shown and carries its data, while `uiStateSearch` only tracks the progress
 * and errors of a search. A successful search writes its results to `uiState` and then resets
 * `uiStateSearch`.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.fatsecret.GetFoodDetailsUseCase
import com.elvarix.mobileandroid.domain.fatsecret.SearchFoodUseCase
import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodItemUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodSearchDataUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.FoodServingUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.FoodSummeryUI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AssessmentFoodEntryViewModel @Inject constructor(
    private val searchFoodUseCase: SearchFoodUseCase,
    private val getFoodDetailsUseCase: GetFoodDetailsUseCase
) : ViewModel() {

    /**
     * Holds the pending search so that each new call can cancel the one before it.
     */
    private var searchJob: Job? = null

    private val _uiState = MutableStateFlow<AssessmentFoodEntryUiState>(AssessmentFoodEntryUiState.MainScreen)

    val uiState: StateFlow<AssessmentFoodEntryUiState> = _uiState.asStateFlow()

    private val _uiStateSearch = MutableStateFlow<AssessmentFoodEntrySearchUiState>(AssessmentFoodEntrySearchUiState.MainScreen)

    val uiStateSearch: StateFlow<AssessmentFoodEntrySearchUiState> = _uiStateSearch.asStateFlow()

    /**
     * Debounce works by cancelling the previous job, so a search only runs once 500 ms pass
     * without another call. The trimmed keyword needs more than two characters: "ab " trims to
     * "ab" and is skipped, which leaves both states unchanged.
     */
    fun searchFoodDebounced(searchKeyword: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            if(searchKeyword.trim().length > 2) {
                _uiStateSearch.value = AssessmentFoodEntrySearchUiState.Loading
                when (val result = searchFoodUseCase.invoke(searchKeyword.trim())) {
                    is UseCaseResult.Success<FoodSearchData> -> {
                        if (result.data.foods.isNotEmpty()) {
                            val list = result.data.foods.map {
                                FoodSummeryUI(
                                    id = it.id,
                                    name = it.name,
                                    type = it.type,
                                    description = it.description,
                                    brandName = it.brandName,
                                )
                            }
                            // Results are shown through the screen flow, and the search flow goes
                            // back to MainScreen to clear the Loading set above.
                            _uiState.value = AssessmentFoodEntryUiState.SearchFoodScreen(
                                AssessmentSurveyFoodSearchDataUI(list, result.data.maxResults, result.data.pageNumber,result.data.totalResults)
                            )
                            _uiStateSearch.value = AssessmentFoodEntrySearchUiState.MainScreen
                        } else {
                            // A successful search with no foods is reported as an Error with empty
                            // message and description.
                            _uiStateSearch.value = AssessmentFoodEntrySearchUiState.Error("","")
                        }
                    }

                    is UseCaseResult.Loading -> {
                        _uiStateSearch.value = AssessmentFoodEntrySearchUiState.Loading
                    }

                    is UseCaseResult.Error -> _uiStateSearch.value = AssessmentFoodEntrySearchUiState.Error(
                        result.exception.messageError,
                        result.exception.description
                    )
                    else -> {}
                }
            }
        }

    }

    fun toMainScreenState() {
        _uiState.value = AssessmentFoodEntryUiState.Loading

        // Each call starts its own Timer, so Loading is shown at once and the target state is set
        // from the timer's thread 300 ms later.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                _uiState.value = AssessmentFoodEntryUiState.MainScreen
            }
        }, 300)
    }

    fun toSearchFoodScreenState() {
        _uiState.value = AssessmentFoodEntryUiState.Loading

        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Null search data means the search screen opens with no results yet.
                _uiState.value = AssessmentFoodEntryUiState.SearchFoodScreen(null)
            }
        }, 300)
    }

    fun toAddFoodScreenState(
        foodId: String,
        selectedFoodEntries: List<AssessmentSurveyFoodEntryAnswerUI>
    ) {
        viewModelScope.launch {
            // The state is captured before Loading so that any non-success result restores the
            // screen the user came from.
            val prevUiState = _uiState.value
            _uiState.value = AssessmentFoodEntryUiState.Loading
            when(val result = getFoodDetailsUseCase.invoke(foodId)) {
                is UseCaseResult.Success<Food> -> {
                    val data = AssessmentSurveyFoodItemUI.mapDefaultItems(result.data)
                    // When this food already has an answer, the screen reopens with that answer
                    // and the serving whose `measurementDescription` equals its stored
                    // `intakeUnit`. Taking [0] expects at least one such serving and uses the
                    // first one found.
                    if(selectedFoodEntries.any {it.foodId == foodId}) {
                        val selectedFood = selectedFoodEntries.filter { it.foodId == foodId }[0]
                        val servingSelected = data.servings.filter {
                            it.measurementDescription == selectedFood.intakeUnit
                        }[0]
                        _uiState.value = AssessmentFoodEntryUiState.AddFoodScreen(data, servingSelected, selectedFood)
                    } else {
                        // For a new entry, the default serving is the first whose description
                        // contains "g", for example "100 g". Taking [0] expects at least one such
                        // serving.
                        val servingSelected = data.servings.filter { it.measurementDescription.contains("g") }[0]
                        _uiState.value = AssessmentFoodEntryUiState.AddFoodScreen(data, servingSelected)
                    }

                }
                else -> _uiState.value = prevUiState
            }
        }
    }

    fun generateFoodEntry(
        id: String,
        name: String,
        amountInStr: String,
        serving: FoodServingUI?
    ): AssessmentSurveyFoodEntryAnswerUI? {
        // `isDigitsOnly` rejects inputs such as "1.5" or "-2", so only whole non-negative amounts
        // produce an entry. Any other input, or a null serving, returns null.
        return if(amountInStr.isNotEmpty() && TextUtils.isDigitsOnly(amountInStr) && serving != null) {
            val amount = amountInStr.toFloat()
            // Each nutrient is scaled by `amount / metricServingAmount`. For example, with
            // calories 200, `metricServingAmount` 100 and amount 50, the scaled value is 200 × 50
            // / 100 = 100. Calories alone are then divided by 1000, giving 0.1.
            AssessmentSurveyFoodEntryAnswerUI(
                foodId = id,
                intakeUnit = serving.measurementDescription,
                intakeAmount = amount,
                caloriesInKcal = ((serving.calories * amount/serving.metricServingAmount).div(1000)).toFloat(),
                carbohydrateInGrams = (serving.carbohydrate * amount/serving.metricServingAmount).toFloat(),
                proteinInGrams = (serving.protein * amount/serving.metricServingAmount).toFloat(),
                fatInGrams = (serving.fat * amount/serving.metricServingAmount).toFloat(),
                fiberInGrams = (serving.fiber * amount/serving.metricServingAmount).toFloat(),
                foodName = name
            )
        } else null

    }
}
