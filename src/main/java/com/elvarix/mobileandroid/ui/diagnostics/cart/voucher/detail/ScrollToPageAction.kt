/*
 * Pager callback that animates the pager to the page index fixed at construction, launching the
 * scroll in the supplied coroutine scope.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        // animateScrollToPage is a suspend function that runs until the animation ends, so it is
        // launched rather than called directly.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
