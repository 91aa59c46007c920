/*
 * Removes one recent search keyword through the view model when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

internal class RemoveRecentSearchAction(
    private val viewModel: TestPanelSearchViewModel,
    private val keyword: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeRecentSearchKeyword(keyword)
    }
}
