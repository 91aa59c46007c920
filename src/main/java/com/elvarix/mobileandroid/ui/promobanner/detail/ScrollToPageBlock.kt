/*
 * Suspend block, launched in a coroutine, that animates the pager to the captured index; its scope
 * argument is unused.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPageBlock constructor(
    val pagerState: PagerState,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index);
    }
}
