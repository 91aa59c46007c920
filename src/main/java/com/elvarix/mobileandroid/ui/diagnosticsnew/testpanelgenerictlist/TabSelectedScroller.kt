/*
 * Tab-selection callback that animates the shared pager to the tab's index.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabSelectedScroller(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {
    override fun invoke(selectedTab: Int) {
        // Launched in the scope because animateScrollToPage suspends, so invoke returns
        // immediately.
        coroutineScope.launch {
            pagerState.animateScrollToPage(selectedTab)
        }
    }
}
