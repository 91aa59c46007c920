/*
 * Closed set of states for the food entry flow, so a when expression over it covers every case
 * without an else branch. Besides loading, main and error states, it carries the search results
 * and the food being added with its chosen serving.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodItemUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodSearchDataUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.FoodServingUI

sealed interface AssessmentFoodEntryUiState {
    object MainScreen : AssessmentFoodEntryUiState
    object Loading : AssessmentFoodEntryUiState
    data class Error(
        val message: String?,
        val description: String?,
    ) : AssessmentFoodEntryUiState

    /**
     * The search result defaults to null, so this state can exist before any search data is held.
     */
    data class SearchFoodScreen(
        val searchResult: AssessmentSurveyFoodSearchDataUI? = null
    ) : AssessmentFoodEntryUiState

    /**
     * The entry answer defaults to null, so this state can be built from just a food and a
     * serving.
     */
    data class AddFoodScreen(
        val food: AssessmentSurveyFoodItemUI,
        val selectedServing: FoodServingUI,
        val foodEntry: AssessmentSurveyFoodEntryAnswerUI? = null,
    ) : AssessmentFoodEntryUiState
}
