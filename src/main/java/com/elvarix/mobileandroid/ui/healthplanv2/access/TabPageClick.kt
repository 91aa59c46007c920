/*
 * Click handler that animates the pager to a fixed tab index.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabPageClick(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : Function0<Unit> {
    /**
     * invoke cannot suspend, so it launches the suspending scroll, and each click starts its own
     * coroutine.
     */
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
