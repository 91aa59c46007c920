/*
 * Exposes the pager's current page index as a no-argument function.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import com.google.accompanist.pager.PagerState

internal class ContentCurrentPage(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
