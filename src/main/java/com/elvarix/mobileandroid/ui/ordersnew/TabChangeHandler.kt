/*
 * Selects a tab in the view model, animates the pager to that page in the given scope, and calls
 * the view model's tracking method for tab index 1.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabChangeHandler(
    private val viewModel: MyOrdersNewViewModel,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {
    override fun invoke(tab: Int) {
        viewModel.setSelectedTab(tab)
        coroutineScope.launch {
            pagerState.animateScrollToPage(tab)
        }
        if (tab == 1) viewModel.trackMoEngageHealthPlanMyOrder()
    }
}
