package com.elvarix.mobileandroid.ui.promobanner.detail

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageHandler constructor(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val index: Int
) : Function1<Int, Unit> {

    // Scrolls to the captured index; the passed value is not used.
    override fun invoke(page: Int) {
        // Launches in the given scope because animateScrollToPage suspends and this callback
        // cannot.
        scope.launch(block = ScrollToPageBlock(pagerState, index))
    }
}
