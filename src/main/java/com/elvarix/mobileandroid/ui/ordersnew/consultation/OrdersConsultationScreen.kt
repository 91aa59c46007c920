/*
 * Shows the consultation orders list inside the shared orders template and routes the cluster
 * tabs, search bar and filter button to events on OrdersConsultationViewModel, while a paged flow
 * from that view model supplies the cards. The screen reads the view model's state for the current
 * cluster, filter and keyword, and sends the filter chosen for that cluster to the view model
 * whenever it changes. Content picks a loading, error, not-found, empty or list view from the
 * paging refresh state, and adds a footer for append loading or a toast for append errors. Item
 * clicks and the empty-state button navigate through the NavController.
 */
package com.elvarix.mobileandroid.ui.ordersnew.consultation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.components.ContentConsultation
import com.elvarix.mobileandroid.ui.ordersnew.components.HeaderConsultation
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCard
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersTemplate
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarConsultation
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import com.elvarix.mobileandroid.ui.ordersnew.model.toConsultationType
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetail
import com.elvarix.mobileandroid.utils.toast

/**
 * selectedFilter is keyed by cluster key, and each inner map holds comma-separated values, so an
 * inner map of {"status": "paid,cancelled", "type": "all"} gives countFilter 2, while a cluster
 * with no entry gives 0.
 */
@Composable
fun OrdersConsultationScreen(
    navController: NavController,
    viewModel: OrdersConsultationViewModel = viewModel(),
    selectedFilter: Map<String, Map<String, String>> = emptyMap(),
    onClickCluster: (OrdersCluster) -> Unit = {},
    onClickFilter: () -> Unit = {}
) {
    val focus = LocalFocusManager.current
    val context = LocalContext.current

    // The state is collected with lifecycle awareness, and its cluster, filter and keyword drive
    // the filter count, the filter effect and the choice between the not-found and empty views
    // below.
    val state by viewModel.state.collectAsStateLifecycleAware()
    // The paged items are collected here once and passed to Content, which reads their loadState
    // and itemCount to decide what to draw.
    val consultationOrders = viewModel.consultationOrders.collectAsLazyPagingItems()

    // Number of selected filter values of the current cluster, not counting "all"
    val countFilter = selectedFilter[state.cluster.key]
        ?.let { oldFilter -> oldFilter.values.flatMap { it.split(",") }.count { it != "all" } }
        ?: 0

    // Apply the selected filter of the current cluster
    LaunchedEffect(selectedFilter, state.cluster.key, countFilter) {
        // The effect restarts when the filter map, the cluster key or the count changes; if the
        // current cluster has no entry, no event is sent and the view model keeps the filter it
        // already had.
        selectedFilter[state.cluster.key]?.let {
            // The whole inner map for the cluster is passed as the filter.
            viewModel.onEvent(OrdersConsultationEvent.OnSetFilter(it))
        }
    }

    // Selecting a cluster updates the view model first and then tells the caller, so both see the
    // same cluster.
    OrdersTemplate(
        ordersCategory = OrdersCategory.CONSULTATION,
        selectedCluster = state.cluster,
        onSelectedCluster = { cluster ->
            viewModel.onEvent(OrdersConsultationEvent.OnSetCluster(cluster))
            onClickCluster(cluster)
        },
        searchBar = {
            SearchBarConsultation(
                onClearSearch = {
                    viewModel.onEvent(OrdersConsultationEvent.OnSearchByClicking(""))
                },
                onSearch = { keyword ->
                    if (keyword.isEmpty() || keyword.length >= 3) {
                        // Typed searches are sent only when the keyword is empty or has at least
                        // three characters, so "ab" sends nothing, "abc" sends, and clearing the
                        // field to "" sends an empty keyword that resets the search; the clear
                        // button and the explicit search click send their keyword whatever its
                        // length.
                        viewModel.onEvent(OrdersConsultationEvent.OnSearchByTyping(keyword))
                    }
                },
                onSearchClick = { keyword ->
                    viewModel.onEvent(OrdersConsultationEvent.OnSearchByClicking(keyword))
                }
            )
        },
        filterAmount = countFilter,
        onFilterClicked = {
            onClickFilter()
            focus.clearFocus()
        },
        content = {
            Content(
                context = context,
                consultations = consultationOrders,
                isEmptyFilterOrSearch = state.filter.isNotEmpty() || state.keyword.isNotEmpty(),
                onEmptyStateClick = { navController.goToHomeScreenWithAction(HomeAction.GO_TO_CONSULTATION) },
                onItemConsultationClicked = { orderId ->
                    navController.goToOrderDetail(
                        orderId = orderId,
                        ordersCategory = OrdersCategory.CONSULTATION
                    )
                }
            )
        }
    )
}

/**
 * Chooses what to draw from the refresh load state and the item count, and leaves retries to
 * consultations.refresh().
 */
@Composable
private fun Content(
    context: Context,
    consultations: LazyPagingItems<OrderConsultationEntity>,
    isEmptyFilterOrSearch: Boolean,
    onEmptyStateClick: () -> Unit,
    onItemConsultationClicked: (String) -> Unit
) {
    // isRefreshing is always false, so the pull indicator never stays visible; a refresh in
    // progress is shown by the full-size LoadingIndicator in the Loading branch instead.
    ElvarixSwipeRefresh(
        isRefreshing = false,
        onRefresh = { consultations.refresh() },
        content = {
            when (consultations.loadState.refresh) {
                is LoadState.Loading -> LoadingIndicator(
                    modifier = Modifier.fillMaxSize()
                )

                is LoadState.Error -> ErrorView(
                    onClickAction = {
                        consultations.refresh()
                    }
                )

                is LoadState.NotLoading -> {
                    // Zero items after a finished load is either an empty search or filter result
                    // or the user having no consultation orders at all.
                    if (consultations.itemCount == 0) {
                        if (isEmptyFilterOrSearch) {
                            // Shown when the filter map or the keyword is non-empty, so an empty
                            // result is reported as not found rather than as having no orders.
                            NotFoundView()
                        } else {
                            // With no filter and no keyword, the empty state's button sends the
                            // user to the home screen with the consultation action.
                            EmptyView(
                                image = R.drawable.bg_empty_state,
                                description = UiText.StringResource(R.string.my_orders_consultation_empty_desc),
                                title = UiText.StringResource(resId = R.string.my_orders_no_orders),
                                buttonText = UiText.StringResource(R.string.my_orders_consultation_empty_button),
                                onClickAction = onEmptyStateClick
                            )
                        }
                    } else {
                        // The list is drawn only when the refresh has finished and at least one
                        // item is present.
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // A null entry draws nothing for that slot because the lambda returns
                            // early; only loaded orders get a card with a status mapped for the
                            // consultation category.
                            items(
                                items = consultations,
                                itemContent = { orderConsultation ->
                                    orderConsultation ?: return@items
                                    val status = orderConsultation.orderStatus.toOrderStatus(OrdersCategory.CONSULTATION)

                                    OrdersItemCard(
                                        onItemCardClick = { onItemConsultationClicked(orderConsultation.orderId) },
                                        header = {
                                            HeaderConsultation(
                                                id = orderConsultation.orderId,
                                                status = status
                                            )
                                        },
                                        content = {
                                            ContentConsultation(
                                                doctorName = orderConsultation.doctorName,
                                                doctorSpeciality = orderConsultation.doctorSpeciality,
                                                totalAmount = orderConsultation.totalAmount,
                                                orderDate = orderConsultation.consultationStartTimeUtc,
                                                consultationType = orderConsultation.consultationType.toConsultationType()
                                            )
                                        }
                                    )
                                }
                            )

                            // A single footer item follows the orders and reflects the append
                            // state: a full-width indicator while the next page loads, a toast on
                            // error, and nothing otherwise.
                            item {
                                when (consultations.loadState.append) {
                                    is LoadState.Loading -> {
                                        LoadingIndicator(
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    }
                                    is LoadState.Error -> {
                                        (consultations.loadState.append as LoadState.Error).error.localizedMessage?.let {
                                            // Keying the effect on the append state shows the
                                            // toast once per error state rather than on every
                                            // recomposition; an error with a null message shows no
                                            // toast.
                                            LaunchedEffect(consultations.loadState.append) { it.toast(context) }
                                        }
                                    }
                                    else -> {
                                        // NotLoading? Do Nothing
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * The preview is rendered against a fixed 411 by 891 dp device with a background.
 */
@Preview(
    showBackground = true,
    device = "spec:width=411dp,height=891dp"
)
@Composable
fun OrdersConsultationScreenPreview() {
    // Only the NavController is given, so the preview uses the default viewModel(), an empty
    // filter map and no-op callbacks.
    OrdersConsultationScreen(
        navController = rememberNavController()
    )
}
