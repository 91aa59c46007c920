/*
 * Maps a domain Food into a UI item, copying id, name, type and brand name and rebuilding each
 * serving as a FoodServingUI in the same order.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.food

import com.elvarix.mobileandroid.domain.fatsecret.model.Food

data class AssessmentSurveyFoodItemUI(
    val id: String,
    val name: String,
    val type: String,
    val servings: List<FoodServingUI>,
    val brandName: String?,
) {
    companion object {
        fun mapDefaultItems(input: Food): AssessmentSurveyFoodItemUI =
            AssessmentSurveyFoodItemUI(
                input.id,
                input.name,
                input.type,
                input.servings.map {
                    // Ten serving values pass by position, so their order must match
                    // FoodServingUI's constructor; an empty servings list yields an empty list.
                    FoodServingUI(
                        it.calories,
                        it.carbohydrate,
                        it.cholesterol,
                        it.fat,
                        it.fiber,
                        it.protein,
                        it.metricServingAmount,
                        it.metricServingUnit,
                        it.measurementDescription,
                        it.servingDescription
                    )
                },
                input.brandName
            )
    }
}
