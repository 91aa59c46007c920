/*
 * Wraps a pager state as a no-argument function that returns its current page index.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.google.accompanist.pager.PagerState

internal class PagerCurrentPage(private val pagerState: PagerState) : Function0<Int> {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
