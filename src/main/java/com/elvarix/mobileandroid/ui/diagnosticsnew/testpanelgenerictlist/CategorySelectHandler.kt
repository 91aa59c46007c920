/*
 * Builds a category-selection callback that launches an animated pager scroll to page 0 and then,
 * without waiting for it to finish, sends OnSetCategory with the chosen category to the view
 * model.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.model.CategoryTestPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CategorySelectHandler(
    coroutineScope: CoroutineScope,
    viewModel: TestPanelGenericListViewModel,
    pagerState: PagerState
): (CategoryTestPanel) -> Unit = { categoryTestPanel: CategoryTestPanel ->
    coroutineScope.launch {
        pagerState.animateScrollToPage(0)
    }
    viewModel.onEvent(
        TestPanelGenericEvent.OnSetCategory(categoryTestPanel)
    )
}
