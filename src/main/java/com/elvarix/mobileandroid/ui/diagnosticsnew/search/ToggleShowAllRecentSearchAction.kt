/*
 * Makes one click either expand or clear the recent searches, choosing by the showAllRecentSearch
 * value read when it is invoked.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.compose.runtime.State

internal class ToggleShowAllRecentSearchAction(
    private val viewModel: TestPanelSearchViewModel,
    private val showAllRecentSearch: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (showAllRecentSearch.value) {
            viewModel.clearAllRecentSearchKeyword()
        } else {
            viewModel.updateShowAllRecentSearch(true)
        }
    }
}
