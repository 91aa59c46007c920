/*
 * Tab click callback that animates a pager to one fixed page.
 */
package com.elvarix.mobileandroid.ui.plandetails

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PlanDetailsTabClickHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
): (Int) -> Unit {
    /**
     * The page argument is ignored; the target is always the index given to the constructor.
     */
    override fun invoke(page: Int) {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
