/*
 * Holds one immutable snapshot of the meal search screen: loading and error flags for searching
 * and for recommendations, the keyword, and four meal lists.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

data class SearchMealScreenUiState(
    val extra: SearchMealExtra? = null,
    val isSearchingMeal: Boolean = false,
    val isLoadingRecommendedMeals: Boolean = true,
    val isSearchMealError: Boolean = false,
    val searchKeyword: String = "",
    val isRecommendedMealError: Boolean = false,
    val recommendedMeal: List<MealEntity> = emptyList(),
    val loggedMeal: List<MealEntity> = emptyList(),
    val mealFound: List<MealEntity> = emptyList(),
    val selectedMeal: List<MealEntity> = emptyList()
)
