/*
 * Shows a paged list of health-shop orders inside the shared orders template, with cluster tabs, a
 * search bar and a filter button. OrdersHealthShopScreen reads the view model's state and paging
 * flow. It forwards cluster, search and filter changes to the view model as OrdersHealthShopEvent
 * values and navigates through the NavController. Content chooses what to draw from the paging
 * refresh state: a loader, an error view, an empty or not-found view, or the order list with an
 * append footer. Filters come from the caller keyed by cluster key and are pushed to the view
 * model whenever the map, the cluster or the count changes.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.components.ContentHealthShop
import com.elvarix.mobileandroid.ui.ordersnew.components.HeaderHealthShop
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCard
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersTemplate
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarHealthShop
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetail
import com.elvarix.mobileandroid.utils.toast

/**
 * selectedFilter maps a cluster key to filter names with comma-separated values. For example
 * {"status": "all", "type": "a,b"} splits into "all", "a" and "b", so the badge shows 2. A cluster
 * with no entry gives 0.
 */
@Composable
fun OrdersHealthShopScreen(
    navController: NavController,
    viewModel: OrdersHealthShopViewModel = viewModel(),
    selectedFilter: Map<String, Map<String, String>> = mapOf(),
    onClickCluster: (OrdersCluster) -> Unit = {},
    onClickFilter: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // The state's value supplies selectedCluster, filter and keyword, so a new state recomposes
    // the badge, the tab selection and the empty-state choice.
    val state = viewModel.state.collectAsStateLifecycleAware()
    // Content reads the loadState and itemCount of this LazyPagingItems to pick what to render.
    val healthShopOrders = viewModel.healthShopOrders.collectAsLazyPagingItems()
    val context = LocalContext.current

    // Number of selected filter values for the current cluster, not counting "all"
    val filterCount = selectedFilter[state.value.selectedCluster.key]
        ?.values
        ?.flatMap { it.split(",") }
        ?.count { it != "all" }
        ?: 0

    // filterCount is a key as well, so a change in the selected values restarts the effect. If the
    // current cluster has no entry in the map, no event is sent and the view model's filter is
    // left as it was.
    LaunchedEffect(selectedFilter, state.value.selectedCluster, filterCount) {
        selectedFilter[state.value.selectedCluster.key]?.let {
            viewModel.onEvent(OrdersHealthShopEvent.OnSetFilter(it))
        }
    }

    OrdersTemplate(
        ordersCategory = OrdersCategory.HEALTH_SHOP,
        selectedCluster = state.value.selectedCluster,
        onSelectedCluster = { cluster ->
            viewModel.onEvent(OrdersHealthShopEvent.OnSetCluster(cluster))
            onClickCluster(cluster)
        },
        searchBar = {
            SearchBarHealthShop(
                onClearSearch = { viewModel.onEvent(OrdersHealthShopEvent.OnSearchByClicking("")) },
                onSearch = { keyword ->
                    if (keyword.isEmpty() || keyword.length >= 3) {
                        // Typing searches only when the field is cleared or the keyword has at
                        // least 3 characters. "ab" is ignored and "abc" is sent. Search by click
                        // and the clear action send their keyword with no length check.
                        viewModel.onEvent(OrdersHealthShopEvent.OnSearchByTyping(keyword))
                    }
                },
                onSearchClick = { keyword ->
                    viewModel.onEvent(OrdersHealthShopEvent.OnSearchByClicking(keyword))
                },
            )
        },
        filterAmount = filterCount,
        onFilterClicked = {
            onClickFilter()
            focusManager.clearFocus()
        },
        content = {
            Content(
                context = context,
                healthShopOrders = healthShopOrders,
                isEmptyFilterOrSearch = state.value.filter.isNotEmpty() || state.value.keyword.isNotEmpty(),
                onEmptyStateClick = {
                    navController.goToHomeScreenWithAction(action = HomeAction.GO_TO_HEALTH_SHOP)
                },
                onItemHealthShopClicked = { orderId ->
                    navController.goToOrderDetail(orderId, OrdersCategory.HEALTH_SHOP)
                },
            )
        },
    )
}

@Composable
private fun Content(
    context: Context,
    healthShopOrders: LazyPagingItems<OrderHealthShopEntity>,
    isEmptyFilterOrSearch: Boolean,
    onEmptyStateClick: () -> Unit,
    onItemHealthShopClicked: (orderId: String) -> Unit,
) {
    // Pull-to-refresh and the error view both call refresh(), which reloads the paging data from
    // the start.
    ElvarixSwipeRefresh(onRefresh = { healthShopOrders.refresh() }) {
        // Only the refresh state picks the whole-screen view. Append progress and errors are
        // handled in the footer row, so the list stays visible while more pages load.
        when (healthShopOrders.loadState.refresh) {
            is LoadState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
            is LoadState.Error -> {
                ErrorView(onClickAction = { healthShopOrders.refresh() })
            }
            is LoadState.NotLoading -> {
                // The list is empty after a finished load.
                if (healthShopOrders.itemCount == 0) {
                    if (isEmptyFilterOrSearch) {
                        NotFoundView()
                    } else {
                        EmptyView(
                            image = R.drawable.bg_empty_state,
                            description = UiText.StringResource(resId = R.string.my_orders_health_shop_empty_desc),
                            title = UiText.StringResource(resId = R.string.my_orders_no_orders),
                            buttonText = UiText.StringResource(resId = R.string.my_orders_health_shop_empty_button),
                            onClickAction = onEmptyStateClick,
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Uses the items helper from ordersnew.components. A null entry renders
                        // nothing.
                        items(healthShopOrders) { item ->
                            if (item != null) {
                                // Maps the raw status using the health-shop category before
                                // HeaderHealthShop shows it.
                                val ordersStatus = item.orderStatus.toOrderStatus(OrdersCategory.HEALTH_SHOP)
                                OrdersItemCard(
                                    onItemCardClick = { onItemHealthShopClicked.invoke(item.orderId) },
                                    header = { HeaderHealthShop(item.orderId, ordersStatus) },
                                    content = { ContentHealthShop(context, item.totalPrice, item.orderItems) },
                                )
                            }
                        }

                        // Footer row after the orders, driven by the append state. On an append
                        // error the toast is shown once for that error. A null localizedMessage
                        // shows nothing.
                        item {
                            // Append loading uses a full-width loader under the last card, not the
                            // full-size loader used for refresh.
                            when (val append = healthShopOrders.loadState.append) {
                                is LoadState.Loading -> {
                                    LoadingIndicator(modifier = Modifier.fillMaxWidth())
                                }
                                is LoadState.Error -> {
                                    LaunchedEffect(append) {
                                        append.error.localizedMessage?.toast(context)
                                    }
                                }
                                is LoadState.NotLoading -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun OrdersHealthShopScreenPreview() {
    // Uses the default viewModel() and a fresh NavController, so the preview needs whatever that
    // view model needs to be created.
    OrdersHealthShopScreen(rememberNavController())
}
