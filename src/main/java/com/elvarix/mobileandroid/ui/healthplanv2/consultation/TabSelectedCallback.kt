/*
 * Tab click handler that reports the tab index to onSelectedTab, then launches a coroutine in the
 * given scope to animate the pager there.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class TabSelectedCallback(
    private val onSelectedTab: (Int) -> Unit,
    private val index: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    override fun invoke(tab: Int) {
        onSelectedTab(index)
        scope.launch {
            // Animate the scroller to the selected tab on click.
            TabAnimateScrollEffect(pagerState, index)()
        }
    }
}
