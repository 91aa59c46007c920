/*
 * Runs a search for a stored keyword when invoked: the view model receives the keyword first, and
 * navigation then opens the search results list.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListFragmentArgs

internal class ApplySearchAction(
    private val viewModel: TestPanelSearchViewModel,
    private val keyword: String,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.applySearch(keyword)
        // Only navigation gets the trimmed keyword, so " x-ray " reaches the list as "x-ray" while
        // applySearch sees the untrimmed text.
        navController.navigate(
            R.id.testPanelDashboardListFragmentSearch,
            TestPanelGenericListFragmentArgs(
                "",
                keyword.trim(),
                TestPanelGenericListEnum.SEARCH
            ).toBundle()
        )
    }
}
