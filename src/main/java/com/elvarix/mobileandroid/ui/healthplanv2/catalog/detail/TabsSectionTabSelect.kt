package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TabsSectionTabSelect(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : (Int) -> Unit {
    // The tab's own index is used; the passed value is ignored.
    override fun invoke(selectedIndex: Int) {
        // animateScrollToPage suspends, so it runs in a coroutine launched on scope. Each tap
        // starts its own launch.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
