/*
 * Wraps an animated pager scroll to one fixed page index as a suspend call.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class AnimateToPageEffect(
    private val pagerState: PagerState,
    private val dateIndex: Int
) {
    suspend operator fun invoke() {
        // Suspends until the scroll animation finishes.
        pagerState.animateScrollToPage(dateIndex)
    }
}
