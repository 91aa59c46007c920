/*
 * A click handler that passes its captured keyword to the view model's removeRecentSearchKeyword.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

internal class RemoveRecentKeyword(
    private val viewModel: HealthShopSearchViewModel,
    private val keyword: String
) : () -> Unit {
    override fun invoke() {
        viewModel.removeRecentSearchKeyword(keyword)
    }
}
