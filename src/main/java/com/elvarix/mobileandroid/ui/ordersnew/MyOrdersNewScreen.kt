/*
 * Shows an orders screen with five swipeable pages, one for each order category, under a
 * scrollable tab row. A modal bottom sheet edits the filters of the page in view. Tapping a tab
 * animates the pager, and each page the pager lands on is passed to the view model as the selected
 * tab, which the filter sheet then reads to pick its sections. Filters are kept in the view model
 * as a map from page index to cluster key to the sheet's own string map, and each page receives
 * only its own part. Saving in the sheet merges into that page's map and closes the sheet.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.ordersnew.consultation.OrdersConsultationScreen
import com.elvarix.mobileandroid.ui.ordersnew.filter.component.OrdersFilterBottomSheet
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialConsultationTypeFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialHealthPlanOrderStatusActiveFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialHealthPlanOrderStatusHistoryFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialHealthShopOrderStatusActiveFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialHealthShopOrderStatusHistoryFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialOrderStatusActiveFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialOrderStatusHistoryFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialServiceTypeFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialTransactionPeriodFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialVaccinationOrderStatusActiveFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.healthplan.OrdersHealthPlanScreen
import com.elvarix.mobileandroid.ui.ordersnew.healthshop.OrdersHealthShopScreen
import com.elvarix.mobileandroid.ui.ordersnew.labtest.OrdersLabTestScreen
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import com.elvarix.mobileandroid.ui.ordersnew.vaccination.OrdersVaccinationScreen
import kotlinx.coroutines.launch

/**
 * Builds the pager state, the modal sheet state and the caller-driven first scroll. It then
 * connects the view model's tab, cluster and filter state to both the sheet and the pages.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun MyOrdersNewScreen(
    navController: NavController,
    currentTab: Int,
    viewModel: MyOrdersNewViewModel = viewModel(),
) {
    // With no argument, the pager starts on page 0. The page count is supplied later by
    // HorizontalPager from tabs.size.
    val pagerState = rememberPagerState()
    // A tab's position in this list is its page index throughout the file. The when blocks in
    // Content and FilterSheetContent, the selected-tab value stored in the view model, and the
    // check for 1 that triggers the health-plan tracking call all assume this order of five.
    val tabs = listOf(
        R.string.my_orders_lab_test,
        R.string.my_orders_health_plan,
        R.string.my_orders_health_shop,
        R.string.my_orders_vaccination,
        R.string.my_orders_consultation
    )
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and can only be fully shown or hidden. skipHalfExpanded removes the
    // half state, and confirmValueChange refuses any move to HalfExpanded, so a drag that would
    // leave the sheet half open is rejected.
    val state =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            }
        )

    // This is keyed on currentTab, so it runs again only when the caller passes a different tab,
    // not when the user swipes. currentTab counts from 1 (MyOrdersFragment's sections); 0 or less
    // means none was given, and the pager already starts on page 0.
    LaunchedEffect(currentTab) {
        if (currentTab > 0) {
            // The scroll runs in the composition's coroutine scope rather than the effect's own
            // scope. A later change of currentTab restarts the effect but does not cancel a scroll
            // already launched; that scroll stops only when the screen leaves composition.
            coroutineScope.launch {
                scrollToPreviousPage(pagerState, currentTab)
            }
        }
    }
    MaterialTheme {
        // The sheet reads the selected tab and that tab's cluster from the view model, using
        // ACTIVE when no cluster was set for the tab. On save, the tab's previous map is copied
        // and the new cluster entry is put over it, so saving Active filters keeps that tab's
        // History filters. For example, a tab holding {active: A, history: H} and a save of
        // {history: H2} ends as {active: A, history: H2}.
        ElvarixBottomSheet(
            modalSheetState = state,
            sheetContent = {
                FilterSheetContent(
                    currentTab = viewModel.selectedTabOrder,
                    currentCluster = viewModel.selectedCluster[viewModel.selectedTabOrder] ?: OrdersCluster.ACTIVE,
                    selectedFilter = viewModel.selectedFilter,
                    onClickSave = { tab, filter ->
                        val prevFilters = viewModel.selectedFilter[tab]?.toMutableMap() ?: mutableMapOf()
                        prevFilters.putAll(filter)
                        viewModel.setSelectedFilter(tab, prevFilters)
                        coroutineScope.launch { state.hide() }
                    }
                )
            },
            content = {
                Column {
                    // Tab taps only move the pager. The selected tab reaches the view model
                    // through the page collector in Content, not from here.
                    Header(
                        pagerState = pagerState,
                        tabs = tabs,
                        onSelectedTab = {
                            coroutineScope.launch { pagerState.animateScrollToPage(it) }
                        }
                    )
                    // Content receives the Column's scope so the pager can fill the height left
                    // below the header. The cluster callback stores the cluster under the view
                    // model's current tab, which is the page last reported through onSelectedTab,
                    // so it relies on that collector having run for the page in view.
                    Content(
                        scope = this,
                        navController = navController,
                        tabs = tabs,
                        pagerState = pagerState,
                        selectedFilter = viewModel.selectedFilter,
                        onClickCluster = { viewModel.setSelectedCluster(viewModel.selectedTabOrder, it) },
                        onClickFilter = { coroutineScope.launch { state.show() } },
                        onSelectedTab = {
                            viewModel.setSelectedTab(it)
                            if (it == 1) viewModel.trackMoEngageHealthPlanMyOrder()
                        },
                    )
                }
            }
        )
    }
}

/**
 * Draws the screen title and a tab row whose selection and indicator follow the pager, and reports
 * each tab tap by its index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Header(
    pagerState: PagerState,
    tabs: List<Int>,
    onSelectedTab: (Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixMediumText(
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            text = stringResource(id = R.string.my_orders),
            fontSize = 14.sp
        )
        // The selected tab follows the pager's current page. The indicator's offset is computed
        // from the pager state and the tab positions, so it moves along with the pager. divider =
        // {} removes the row's default divider line.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.height(42.dp),
            backgroundColor = colorResource(com.galralin.patient.R.color.primary_white),
            edgePadding = 16.dp,
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            colorResource(com.galralin.patient.R.color.primary_black),
                            shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
                        )
                )
            },
            divider = {}
        ) {
            // Each tab's index is its page index, matching the order of tabs.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { onSelectedTab(index) },
                    text = {
                        ElvarixMediumText(
                            text = stringResource(id = tab),
                            fontSize = 14.sp
                        )
                    },
                )
            }
        }
    }
}

/**
 * Hosts the pager of order pages and reports each page the pager settles on as the selected tab.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    scope: ColumnScope,
    navController: NavController,
    tabs: List<Int>,
    pagerState: PagerState,
    selectedFilter: Map<Int, Map<String, Map<String, String>>>,
    onClickCluster: (cluster: OrdersCluster) -> Unit,
    onClickFilter: () -> Unit,
    onSelectedTab: (Int) -> Unit,
) {
    // Reports every page change of the pager as the selected tab
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts, then only when the value
        // differs from the last one emitted. So the first page is reported on entry, and a swipe
        // that returns to the same page reports nothing. Because the effect is keyed on
        // pagerState, the collector lives as long as that state object.
        snapshotFlow { pagerState.currentPage }.collect {
            onSelectedTab(it)
        }
    }
    HorizontalPager(
        count = tabs.size,
        modifier = with(scope) {
            // weight is only available in ColumnScope, hence with(scope). weight(1f) gives the
            // pager all the height left after Header.
            Modifier
                .weight(1f)
                .fillMaxWidth()
        },
        state = pagerState
    ) { page ->
        when (page) {
            // Each page receives only its own tab's filters, keyed by cluster, or an empty map
            // when nothing has been saved for that tab. All pages share the same filter-sheet
            // opener and cluster callback. A page index outside 0..4 renders nothing.
            0 -> OrdersLabTestScreen(
                navController,
                onClickFilter = onClickFilter,
                selectedFilter = selectedFilter[page] ?: emptyMap(),
                onClickCluster = onClickCluster,
            )

            1 -> OrdersHealthPlanScreen(
                navController,
                onClickFilter = onClickFilter,
                selectedFilter = selectedFilter[page] ?: emptyMap(),
                onClickCluster = onClickCluster
            )

            2 -> OrdersHealthShopScreen(
                navController,
                onClickFilter = onClickFilter,
                selectedFilter = selectedFilter[page] ?: emptyMap(),
                onClickCluster = onClickCluster
            )

            3 -> OrdersVaccinationScreen(
                navController,
                onClickFilter = onClickFilter,
                selectedFilter = selectedFilter[page] ?: emptyMap(),
                onClickCluster = onClickCluster
            )

            4 -> OrdersConsultationScreen(
                navController,
                onClickFilter = onClickFilter,
                selectedFilter = selectedFilter[page] ?: emptyMap(),
                onClickCluster = onClickCluster
            )
        }
    }
}

/**
 * Chooses the filter sections for a tab and cluster, and seeds the sheet with the filters saved
 * under that tab and cluster key. It returns the sheet's result wrapped as a one-entry map from
 * cluster key, so the caller can merge it into the tab's map.
 */
@Composable
fun FilterSheetContent(
    currentTab: Int,
    currentCluster: OrdersCluster,
    selectedFilter: Map<Int, Map<String, Map<String, String>>>,
    onClickSave: (tab: Int, cluster: Map<String, Map<String, String>>) -> Unit
) {
    // A tab index outside 0..4 shows an empty sheet. So does any cluster other than ACTIVE and
    // HISTORY, through the else branches.
    when (currentTab) {
        // Lab tests use transaction period, service type and the shared active or history status
        // section.
        0 -> when (currentCluster) {
            OrdersCluster.ACTIVE -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialServiceTypeFilterSection(),
                        initialOrderStatusActiveFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    // The result is wrapped under the cluster key so that the caller's putAll
                    // replaces only this cluster's entry for the tab.
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }

            OrdersCluster.HISTORY -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialServiceTypeFilterSection(),
                        initialOrderStatusHistoryFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }
            else -> Unit
        }

        // Health plans have a single section, their own status list, with no transaction period.
        1 -> when (currentCluster) {
            OrdersCluster.ACTIVE -> {
                OrdersFilterBottomSheet(
                    listOf(initialHealthPlanOrderStatusActiveFilterSection()),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }

            OrdersCluster.HISTORY -> {
                OrdersFilterBottomSheet(
                    listOf(initialHealthPlanOrderStatusHistoryFilterSection()),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }
            else -> Unit
        }

        // Health shop uses transaction period plus status sections specific to the shop.
        2 -> when (currentCluster) {
            OrdersCluster.ACTIVE -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialHealthShopOrderStatusActiveFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }

            OrdersCluster.HISTORY -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialHealthShopOrderStatusHistoryFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }
            else -> Unit
        }

        // Vaccination uses its own status section for ACTIVE but the shared order-history status
        // section for HISTORY.
        3 -> when (currentCluster) {
            OrdersCluster.ACTIVE -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialVaccinationOrderStatusActiveFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }

            OrdersCluster.HISTORY -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialOrderStatusHistoryFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }
            else -> Unit
        }

        // Consultation follows the lab-test set, with a consultation type section in place of
        // service type.
        4 -> when (currentCluster) {
            OrdersCluster.ACTIVE -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialConsultationTypeFilterSection(),
                        initialOrderStatusActiveFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }

            OrdersCluster.HISTORY -> {
                OrdersFilterBottomSheet(
                    listOf(
                        initialTransactionPeriodFilterSection(),
                        initialConsultationTypeFilterSection(),
                        initialOrderStatusHistoryFilterSection()
                    ),
                    selectedFilter[currentTab]?.get(currentCluster.key) ?: emptyMap()
                ) {
                    onClickSave(currentTab, mapOf(currentCluster.key to it))
                }
            }
            else -> Unit
        }
    }
}

/**
 * The preview opens the screen with currentTab 1, which passes the greater-than-zero check and
 * runs the first scroll.
 */
@Preview
@Composable
fun MyOrdersNewScreenPreview() {
    MyOrdersNewScreen(navController = rememberNavController(), currentTab = 1)
}
