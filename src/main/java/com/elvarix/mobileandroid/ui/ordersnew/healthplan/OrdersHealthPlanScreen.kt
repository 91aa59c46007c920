/*
 * Shows the health plan order list inside the shared orders template. The screen reads view state
 * and paged orders from OrdersHealthPlanViewModel. It derives a filter badge count from the
 * filters the parent selected for the current cluster, and it forwards those filters, cluster
 * picks and search keywords to the view model as events. Content then renders the list based on
 * the paging refresh state: error, loading, empty, not-found or the list itself. Taps on an order
 * open the order detail, and the empty-state button opens the home screen with the health plan
 * action.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthplan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvarix.mobileandroid.ui.ordersnew.components.items

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.components.ContentHealthPlan
import com.elvarix.mobileandroid.ui.ordersnew.components.HeaderHealthPlan
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCard
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersTemplate
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarHealthPlan
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetail

import java.math.BigDecimal

/**
 * selectedFilter is keyed by cluster key, and each inner map holds comma-separated values per
 * filter group; the parent owns this map and learns of cluster and filter-button taps through the
 * two callbacks.
 */
@Composable
fun OrdersHealthPlanScreen(
    navController: NavController,
    model: OrdersHealthPlanViewModel = viewModel(),
    selectedFilter: Map<String, Map<String, String>> = emptyMap(),
    onClickCluster: (OrdersCluster) -> Unit = {},
    onClickFilter: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // Reading viewState.value during composition makes the screen recompose whenever the view
    // model emits a new state.
    val viewState = model.state.collectAsStateLifecycleAware()
    // The paged orders are collected here so Content can read both the items and their loadState.
    val healthPlanOrder = model.healthPlanOrder.collectAsLazyPagingItems()

    // Number of selected filter values for the current cluster, not counting "all"
    val filterMap = selectedFilter[viewState.value.selectedCluster.key]
    // Example: {"status": "paid,cancelled", "type": "all"} splits into paid, cancelled and all,
    // and dropping "all" gives 2. A cluster with no entry gives 0.
    val filterCount = filterMap?.values?.flatMap { it.split(",") }
        ?.filter { it != "all" }?.count() ?: 0
    // This runs again when the filter map, the cluster or the count changes. If the current
    // cluster has no entry, no event is sent and the view model keeps whatever filter it already
    // holds.
    LaunchedEffect(key1 = selectedFilter, key2 = viewState.value.selectedCluster, key3 = filterCount) {
        selectedFilter[viewState.value.selectedCluster.key]?.let {
            model.onEvent(OrdersHealthPlanEvent.OnSetFilter(it))
        }
    }

    // This also runs on first composition. It calls resetKeyword with true and then false in that
    // order, and the search bar reads the resulting isResetKeyword flag from state.
    LaunchedEffect(key1 = viewState.value.selectedCluster) {
        model.resetKeyword(true)
        model.resetKeyword(false)
    }

    // When a cluster is picked, the view model is told first and the parent callback runs second.
    // Tapping the filter button also clears focus after notifying the parent.
    OrdersTemplate(
        ordersCategory = OrdersCategory.HEALTH_PLAN,
        selectedCluster = viewState.value.selectedCluster,
        onSelectedCluster = {
            model.onEvent(OrdersHealthPlanEvent.OnSetCluster(it))
            onClickCluster(it)
        },
        searchBar = {
            SearchBarHealthPlan(
                isResetKeyword = viewState.value.isResetKeyword,
                onClearSearch = {
                    model.onEvent(OrdersHealthPlanEvent.OnSetKeyword(""))
                },
                onSearch = { keyword ->
                    if (keyword.isEmpty() || keyword.length >= 3) {
                        // While the user types, a keyword is only sent if it is empty or at least
                        // 3 characters long: "ab" is ignored, "abc" is sent, and "" clears the
                        // search. An explicit search click sends any length, so "ab" goes through
                        // on submit.
                        model.onEvent(OrdersHealthPlanEvent.OnSetKeyword(keyword))
                    }
                },
                onSearchClick = { keyword ->
                    model.onEvent(OrdersHealthPlanEvent.OnSetKeyword(keyword))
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
                items = healthPlanOrder,
                isFilterSearch = viewState.value.filter.isNotEmpty() || viewState.value.keyword.isNotEmpty(),
                onEmptyStateClick = {
                    navController.goToHomeScreenWithAction(HomeAction.GO_TO_HEALTH_PLAN)
                },
                onItemHealthPlanClicked = {
                    navController.goToOrderDetail(
                        orderId = it,
                        ordersCategory = OrdersCategory.HEALTH_PLAN
                    )
                }
            )
        }
    )

}

/**
 * isFilterSearch is true when a filter or a keyword is active. It decides whether an empty result
 * shows NotFoundView or the empty state with its call-to-action.
 */
@Composable
private fun Content(
    items: LazyPagingItems<OrderHealthPlanEntity>,
    isFilterSearch: Boolean,
    onEmptyStateClick: () -> Unit,
    onItemHealthPlanClicked: (orderId: String) -> Unit
) {
    // Since isRefreshing is always false, the refresh indicator is never shown here. A pull calls
    // refresh, which reloads from the start. The error view below calls refresh, which
    // reloads from the start.
    ElvarixSwipeRefresh(
        isRefreshing = false,
        onRefresh = items::refresh,
    ) {
        // Only the refresh state drives this view. Append-stage loading or errors while scrolling
        // do not replace the list.
        when (items.loadState.refresh) {
            is LoadState.Error -> {
                ErrorView {
                    items.refresh()
                }
            }
            is LoadState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
            is LoadState.NotLoading -> {
                // Zero items after a finished refresh is treated as empty, not as a loading gap.
                if (items.itemCount == 0) {
                    if (isFilterSearch) {
                        NotFoundView()
                    } else {
                        EmptyView(
                            image = R.drawable.bg_empty_state,
                            description = UiText.StringResource(R.string.my_orders_health_plan_empty_desc),
                            title = UiText.StringResource(R.string.my_orders_no_orders),
                            buttonText = UiText.StringResource(R.string.my_orders_health_plan_empty_button),
                            onClickAction = onEmptyStateClick
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Null items are placeholders for pages not yet loaded, and their slot
                        // renders nothing.
                        items(items = items) { item ->
                            if (item == null) return@items
                            // The raw status is mapped with the health plan category, so the
                            // header shows that category's status.
                            val orderStatus = item.status.toOrderStatus(OrdersCategory.HEALTH_PLAN)

                            // Only the first order item feeds the card. If orderItems is empty,
                            // the card shows an empty plan name, type MEAL, 0 weeks and a zero
                            // amount.
                            OrdersItemCard(
                                onItemCardClick = {
                                    onItemHealthPlanClicked(item.id)
                                },
                                header = {
                                    HeaderHealthPlan(
                                        id = item.id,
                                        status = orderStatus
                                    )
                                },
                                content = {
                                    ContentHealthPlan(
                                        planName = item.orderItems.getOrNull(0)?.name.orEmpty(),
                                        type = item.orderItems.getOrNull(0)?.productType ?: Product.Type.MEAL,
                                        durationInWeek = item.orderItems.getOrNull(0)?.duration?.toInt()
                                            ?: BigDecimal.ZERO.toInt(),
                                        totalAmount = item.orderItems.getOrNull(0)?.actualAmount ?: BigDecimal.ZERO,
                                        orderDate = item.purchaseDate
                                    )
                                },
                                footer = {}
                            )
                        }

                    }
                }

            }
            else -> {}
        }
    }
}

/**
 * The preview builds the screen with the default viewModel() and a fresh nav controller, so it
 * shows whatever state that view model starts with.
 */
@Preview
@Composable
fun OrdersConsultationScreenPreview() {
    OrdersHealthPlanScreen(navController = rememberNavController())
}
