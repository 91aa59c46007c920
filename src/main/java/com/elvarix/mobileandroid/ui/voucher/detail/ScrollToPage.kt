/*
 * Animates the pager to a page index; it suspends, so callers such as PageSelectedHandler launch
 * it in a coroutine.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
suspend fun scrollToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
