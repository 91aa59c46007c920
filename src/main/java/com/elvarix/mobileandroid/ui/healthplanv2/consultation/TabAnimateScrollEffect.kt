/*
 * Suspend helper that animates the pager to the index chosen at construction.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class TabAnimateScrollEffect(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Returns once the scroll animation completes.
        pagerState.animateScrollToPage(index)
    }
}
