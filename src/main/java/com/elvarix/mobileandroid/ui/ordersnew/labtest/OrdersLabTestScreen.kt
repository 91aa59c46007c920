/*
 * Renders the lab-test orders tab. It reads state from OrdersLabTestViewModel, picks the full or
 * filtered order list, and passes the caller's filter selections into the view model as events.
 * OrdersTemplate supplies the cluster tabs, search bar and filter button. The private Content
 * composable switches on the UI state to show loading, empty, list or error views. Search, cluster
 * changes, retries and pull-to-refresh all go back through model.onEvent, and item taps navigate
 * through the NavController to order detail or home-service tracking.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceFragmentArgs
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.components.ContentLab
import com.elvarix.mobileandroid.ui.ordersnew.components.HeaderLabTest
import com.elvarix.mobileandroid.ui.ordersnew.components.LabFooter
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCard
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersTemplate
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarLabTest
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetail

/**
 * selectedFilter is keyed by cluster key, and each value maps filter names to comma-separated
 * selections. onClickCluster and onClickFilter run after the screen has handled the event itself,
 * so the host can react, for example by opening a filter sheet.
 */
@Composable
fun OrdersLabTestScreen(
    navController: NavController,
    model: OrdersLabTestViewModel = viewModel(),
    selectedFilter: Map<String, Map<String, String>> = mapOf(),
    onClickCluster: (OrdersCluster) -> Unit = {},
    onClickFilter: () -> Unit = {}
) {
    // The focus manager is captured here so that tapping the filter button can close the search
    // keyboard.
    val focusManager = LocalFocusManager.current
    val state by model.state.collectAsStateLifecycleAware()
    // The filtered list is used as soon as either a filter or a keyword is set. With both empty,
    // the unfiltered list is shown.
    val data =
        if (state.filter.isEmpty() && state.keyword.isEmpty()) model.labTestOrders else model.filteredLabTestOrders

    // Counts the selected filter values for the current cluster: each value is split on commas and
    // "all" entries are dropped. Example: {"status": "paid,process", "type": "all"} gives 2. If
    // the cluster has no entry, the count is 0.
    val filterCount =
        selectedFilter[state.selectedCluster.key]?.values?.flatMap { it.split(",") }
            ?.filterNot { it == "all" }?.size
            ?: 0

    // Because the effect is keyed on the filter map, the cluster and the count, the filter is sent
    // again when the caller changes a selection or the user switches clusters. If the current
    // cluster has no entry, no event is sent and the model keeps whatever filter it already holds.
    LaunchedEffect(selectedFilter, state.selectedCluster, filterCount) {
        selectedFilter[state.selectedCluster.key]?.also {
            model.onEvent(OrdersLabTestEvent.OnSetFilter(it))
        }
    }

    OrdersTemplate(
        ordersCategory = OrdersCategory.LAB_TEST,
        selectedCluster = state.selectedCluster,
        onSelectedCluster = {
            model.onEvent(OrdersLabTestEvent.OnSetCluster(it))
            onClickCluster(it)
        },
        searchBar = {
            SearchBarLabTest(
                onClearSearch = {
                    model.onEvent(OrdersLabTestEvent.OnSetKeyword(""))
                },
                onSearch = {
                    // Only search once the keyword is cleared or has at least 3 characters
                    if (it.isEmpty() || it.length >= 3) {
                        // Typing one or two characters sends nothing, so the last accepted keyword
                        // stays in effect until the keyword is cleared or reaches 3 characters.
                        // The explicit search action below sends any length.
                        model.onEvent(OrdersLabTestEvent.OnSetKeyword(it))
                    }
                },
                onSearchClick = {
                    model.onEvent(OrdersLabTestEvent.OnSetKeyword(it))
                }
            )
        },
        filterAmount = filterCount,
        onFilterClicked = {
            onClickFilter()
            focusManager.clearFocus()
        },
        content = {
            Content(
                state = state.orderLabTestState,
                data = data,
                isEmptyFilterOrSearch = state.filter.isNotEmpty() || state.keyword.isNotEmpty(),
                onEmptyStateClick = {
                    navController.goToHomeScreenWithAction(HomeAction.GO_TO_DIAGNOSTIC)
                },
                onClickTryAgain = {
                    model.onEvent(OrdersLabTestEvent.OnFetchLabTestOrders)
                },
                onItemLabTestClicked = {
                    navController.goToOrderDetail(it, OrdersCategory.LAB_TEST)
                },
                onTrackHomeServiceClicked = { id ->
                    navController.navigate(R.id.trackHomeServiceFragment,
                        TrackHomeServiceFragmentArgs(id).toBundle())
                },
            )
        }
    )
}

/**
 * Content only picks which view to show. Data, the empty-state flag and every action come from the
 * caller, so it holds no state of its own.
 */
@Composable
private fun Content(
    state: OrderLabTestUIState,
    data: List<OrderLabTestEntity>,
    isEmptyFilterOrSearch: Boolean,
    onEmptyStateClick: () -> Unit,
    onClickTryAgain: () -> Unit,
    onItemLabTestClicked: (String) -> Unit,
    onTrackHomeServiceClicked: (String) -> Unit,
) {
    // The refresh gesture reuses the retry callback, so pulling down fetches lab-test orders again
    // whatever state is showing.
    ElvarixSwipeRefresh(
        onRefresh = onClickTryAgain
    ) {
        when (state) {
            is OrderLabTestUIState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
            is OrderLabTestUIState.Empty -> {
                // An empty result while a filter or keyword is active shows NotFoundView.
                // Otherwise the empty view offers a button that goes to the home screen with the
                // diagnostic action.
                if (isEmptyFilterOrSearch) {
                    NotFoundView()
                } else {
                    EmptyView(
                        image = R.drawable.bg_empty_state,
                        description = UiText.StringResource(R.string.my_orders_lab_test_empty_desc),
                        title = UiText.StringResource(R.string.my_orders_no_orders),
                        buttonText = UiText.StringResource(R.string.my_orders_lab_test_empty_button),
                        onClickAction = onEmptyStateClick
                    )
                }
            }
            is OrderLabTestUIState.Success -> {
                // The same 16dp value serves as padding on all sides of the list and as the gap
                // between cards.
                val paddingHorizontal = 16.dp
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(paddingHorizontal),
                    verticalArrangement = Arrangement.spacedBy(paddingHorizontal),
                ) {
                    items(data) { item ->
                        val status = item.status.toOrderStatus(OrdersCategory.LAB_TEST)
                        OrdersItemCard(
                            onItemCardClick = { onItemLabTestClicked(item.id) },
                            header = { HeaderLabTest(item.id, status) },
                            content = {
                                ContentLab(
                                    id = item.id,
                                    deliveryType = item.orderDeliveryType,
                                    finalPrice = item.finalPrice,
                                    purchaseDate = item.purchaseDate
                                )
                            },
                            footer = {
                                if (item.orderDeliveryType == "HomeService") {
                                    // Footers appear only for "HomeService" deliveries. Paid or
                                    // Process shows the tracking footer, which takes precedence.
                                    // Completed and not yet reviewed shows the review footer. Any
                                    // other status shows no footer.
                                    val isFooterTrackOrder =
                                        status in listOf(OrdersStatus.Paid, OrdersStatus.Process)
                                    val isFooterLeaveReview =
                                        status == OrdersStatus.Completed && !item.isReviewed

                                    if (isFooterTrackOrder) {
                                        LabFooter(R.drawable.ic_location_orange,
                                            R.string.order_detail_track_home_service,
                                            onClick = {
                                                onTrackHomeServiceClicked(item.id)
                                            })
                                    } else if (isFooterLeaveReview) {
                                        // The review footer reuses the item click, so leaving a
                                        // review goes through the order detail screen.
                                        LabFooter(R.drawable.ic_star,
                                            R.string.leave_a_review,
                                            onClick = { onItemLabTestClicked(item.id) })
                                    }
                                }
                            })

                    }
                }
            }

            is OrderLabTestUIState.Error -> {
                // The retry button calls the same fetch event as pull-to-refresh.
                ErrorView(
                    onClickAction = onClickTryAgain
                )
            }

            else -> {}
        }
    }
}

@Composable
@Preview
fun OrdersLabTestScreenPreview() {
    // Only the NavController is supplied; the model, filters and callbacks fall back to the
    // parameter defaults.
    val navController = rememberNavController()
    OrdersLabTestScreen(
        navController
    )
}
