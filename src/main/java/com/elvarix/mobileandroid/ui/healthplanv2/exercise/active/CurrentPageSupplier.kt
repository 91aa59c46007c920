/*
 * Returns the pager's current page index, read fresh on each call.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import com.google.accompanist.pager.PagerState

class CurrentPageSupplier(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke() = pagerState.currentPage
}
