/*
 * Wraps the view model's removeMeal as a (MealEntity) -> Unit so it can be passed on as a
 * callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

internal class RemoveMealAction(
    private val viewModel: SearchMealScreenViewModel,
) : (MealEntity) -> Unit {
    override fun invoke(meal: MealEntity) {
        viewModel.removeMeal(meal)
    }
}
