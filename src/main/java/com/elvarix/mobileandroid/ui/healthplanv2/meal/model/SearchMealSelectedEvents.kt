/*
 * A sealed pair of events telling whether a meal was selected or unselected, each carrying that
 * MealEntity.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.model

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

sealed class SearchMealSelectedEvents {
    data class SELECTED(
        val mealEntity: MealEntity
    ) : SearchMealSelectedEvents()

    data class UNSELECTED(
        val mealEntity: MealEntity
    ) : SearchMealSelectedEvents()
}
