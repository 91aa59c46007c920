/*
 * Exposes the view model's submitMeal as a no-argument callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

internal class SubmitMealAction(
    private val viewModel: SearchMealScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.submitMeal()
    }
}
