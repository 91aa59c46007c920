/*
 * Animates the pager to a fixed page index when invoked. It launches the suspending scroll in the
 * given coroutine scope, so a plain click handler can trigger it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabScrollLambda(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
