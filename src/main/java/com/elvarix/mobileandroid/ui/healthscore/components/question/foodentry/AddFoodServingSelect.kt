/*
 * Turns a dropdown choice into one of the food item's servings and stores it as the selected
 * serving.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodItemUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.FoodServingUI
import com.elvarix.mobileandroid.ui.personalization.survey.DropdownItem

private class AddFoodServingSelect(
    private val foodItem: AssessmentSurveyFoodItemUI,
    private val selectedServing: MutableState<FoodServingUI>,
) : (DropdownItem) -> Unit {
    override fun invoke(item: DropdownItem) {
        // Needs a serving whose measurement description equals the dropdown key; among several
        // matches the first listed wins.
        val newSelectedServing = foodItem.servings.filter { it.measurementDescription == item.key }
        selectedServing.value = newSelectedServing[0]
    }
}
