package com.elvarix.mobileandroid.ui.specialoffer.details

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the pager to this tab's page; the clicked value itself is ignored.
internal class TabsPageScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : Function1<Int, Unit> {

    override operator fun invoke(clickedIndex: Int) {
        // animateScrollToPage suspends, so it runs in the given scope; cancelling that scope stops
        // the animation.
        scope.launch {
            pagerState.animateScrollToPage(
                page = index
            )
        }
    }

}
