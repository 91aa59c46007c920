/*
 * Suspends while the pager animates to the given page, so it must run inside a coroutine.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal suspend fun ScrollToTabPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
