/*
 * Describes the search-meal screen's state: the plan context, the chosen and logged meals, the
 * current serving choice, and the loading and error flags.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

/**
 * Every field has a default, so an empty instance is valid; selectedMealIndex starts at -1, which
 * is outside any list index.
 */
data class SearchMealScreenUiState(
    val subscriptionId: String = "",
    val dayNo: Int = 0,
    val mealTypeCode: String = "",
    val selectedMeal: List<MealEntity> = emptyList(),
    val loggedMeals: List<MealEntity> = emptyList(),
    var selectedServingId: String = "",
    var selectedMealIndex: Int = -1,
    var isShowLoadingDialog: Boolean = false,
    var isShowErrorSnackbar: Boolean = false
)
