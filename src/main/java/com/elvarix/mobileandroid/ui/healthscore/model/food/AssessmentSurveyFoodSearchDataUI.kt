/*
 * Holds one page of food search summaries with its paging counts.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.food

data class AssessmentSurveyFoodSearchDataUI(
    val foods: List<FoodSummeryUI>,
    val maxResults: Int,
    val pageNumber: Int,
    val totalResults: Int
)
