/*
 * A tab click callback that animates the pager to the page index fixed at construction, not to the
 * index it is invoked with.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
internal class TabSelectedAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        // animateScrollToPage suspends, so it runs in a coroutine launched from the held scope.
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
