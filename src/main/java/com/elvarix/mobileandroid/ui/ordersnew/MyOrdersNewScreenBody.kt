/*
 * Holds the my-orders screen layout as a callable object; calling it during composition lays out a
 * header and a paged content area, both given the same list of five string resources. A tab tap
 * stores the index in the view model and then animates the pager to that page on the supplied
 * coroutine scope. A page change reported by the content also stores the page, and page 1
 * additionally emits a tracking event. Filter changes go straight to the view model, and the sheet
 * action launches showSheetAction with the view model and sheet state.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.google.accompanist.pager.PagerState
import com.elvarix.mobileandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MyOrdersNewScreenBody(
    private val pagerState: PagerState,
    private val navController: NavController,
    private val viewModel: MyOrdersNewViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header and Content share this list, so tab index i and pager page i name the same
            // entry; reordering it changes which page index 1 is, which the tracking check below
            // depends on.
            val tabDrawable = listOf(
                R.string.my_orders_lab_test,
                R.string.my_orders_health_plan,
                R.string.my_orders_health_shop,
                R.string.my_orders_vaccination,
                R.string.my_orders_consultation
            )

            // The selected tab is stored at once, while the scroll runs in a launched coroutine
            // because animateScrollToPage suspends.
            Header(
                pagerState = pagerState,
                tabList = tabDrawable,
                onHeaderTab = { index ->
                    viewModel.setSelectedTab(index)

                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                }
            )
            Content(
                navigationController = navController,
                tabList = tabDrawable,
                pagerState = pagerState,
                selectedFilter = viewModel.selectedFilter,
                changeSelectedFilter = { index, propagated ->

                    viewModel.setSelectedFilter(index, propagated)

                },
                showSheetAction = {
                    coroutineScope.launch { showSheetAction(
                        viewModel = viewModel,
                        sheetState = sheetState
                    ) }
                },
                onPageChanged = { page ->
                    viewModel.setSelectedTab(page)
                    if (page == 1) {
                        // Index 1 is my_orders_health_plan in the list above; the event is emitted
                        // each time onPageChanged reports page 1.
                        viewModel.trackMoEngageHealthPlanMyOrder()
                    }
                }
            )
        }
    }
}
