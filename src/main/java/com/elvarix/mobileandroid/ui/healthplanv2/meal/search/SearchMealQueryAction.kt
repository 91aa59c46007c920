/*
 * Forwards each query string unchanged to the view model's searchMeal, as a callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

internal class SearchMealQueryAction(
    private val viewModel: SearchMealScreenViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.searchMeal(query)
    }
}
