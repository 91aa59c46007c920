/*
 * Turns a tab index into an animated pager scroll. The scroll is launched in the given coroutine
 * scope because animateScrollToPage suspends and the plain callback cannot.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PagerTabScroll(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {

    @OptIn(ExperimentalPagerApi::class)
    override fun invoke(index: Int) {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
