/*
 * Shows the vaccination orders list inside the shared orders template and connects its search bar,
 * cluster tabs and filter badge to OrdersVaccinationViewModel. The screen reads the view model's
 * state and a paged order stream. It counts the active filter values for the current cluster and
 * pushes that cluster's filter back into the view model. Content then picks a view from the paging
 * refresh state: a loading indicator, an error with retry, a not-found view, an empty view, or the
 * paged list with an append footer. Tapping a card opens the order detail, and the empty-state
 * button goes to the home screen with a vaccination action.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination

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
import androidx.compose.ui.tooling.preview.PreviewLightDark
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
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.components.ContentVaccination
import com.elvarix.mobileandroid.ui.ordersnew.components.HeaderVaccination
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCard
import com.elvarix.mobileandroid.ui.ordersnew.components.OrdersTemplate
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarVaccination
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetail
import com.elvarix.mobileandroid.utils.toast

/**
 * selectedFilter is keyed by cluster key, and each inner value may hold several choices joined by
 * commas. Cluster and filter clicks go to the view model and are also passed to the caller through
 * the callbacks.
 */
@Composable
internal fun OrdersVaccinationScreen(
    navController: NavController,
    viewModel: OrdersVaccinationViewModel = viewModel(),
    selectedFilter: Map<String, Map<String, String>> = mapOf(),
    onClickCluster: (cluster: OrdersCluster) -> Unit = {},
    onClickFilter: () -> Unit = {}
) {

    val focusManager = LocalFocusManager.current

    val context = LocalContext.current
    val state by collectAsStateLifecycleAware(viewModel.state)
    // The paging stream is collected here once and passed into Content, so the refresh, retry and
    // list all act on the same LazyPagingItems.
    val vaccinationOrders = viewModel.vaccinationOrders.collectAsLazyPagingItems()

    // Number of selected filter values for the current cluster, ignoring "all"
    val filterCount = selectedFilter[state.cluster.key]?.run {
        // For example, an entry {"type": "a,b", "status": "all"} splits into ["a", "b", "all"],
        // and dropping "all" gives a badge count of 2.
        values.flatMap {
            it.split(",")
        }.filter { it != "all" }.size
    } ?: 0

    // The effect reruns when the filter map, the cluster or the derived count changes. If the
    // current cluster has no entry in selectedFilter, no OnSetFilter event is sent.
    LaunchedEffect(selectedFilter, state.cluster, filterCount) {
        selectedFilter[state.cluster.key]?.let {
            viewModel.onEvent(OrdersVaccinationEvent.OnSetFilter(it))
        }
    }

    // On a cluster tap, the view model receives OnSetCluster before the caller's onClickCluster
    // runs.
    OrdersTemplate(
        ordersCategory = OrdersCategory.VACCINATION,
        selectedCluster = state.cluster,
        onSelectedCluster = {
            viewModel.onEvent(OrdersVaccinationEvent.OnSetCluster(it))
            onClickCluster(it)
        },
        searchBar = {
            SearchBarVaccination(
                onClearSearch = {
                    viewModel.onEvent(OrdersVaccinationEvent.OnSearchByClicking(""))
                },
                onSearch = {
                    if (it.isEmpty() || it.length >= 3) {
                        // Typed text is sent only when it is empty, which clears the search, or at
                        // least 3 characters long, so "ab" sends nothing. An explicit search click
                        // sends any length, and clearing sends an empty keyword.
                        viewModel.onEvent(OrdersVaccinationEvent.OnSearchByTyping(it))
                    }
                },
                onSearchClick = {
                    viewModel.onEvent(OrdersVaccinationEvent.OnSearchByClicking(it))
                }
            )
        },
        filterAmount = filterCount,
        onFilterClicked = {
            onClickFilter()
            focusManager.clearFocus()
        }
    ) {
        // The third argument is true when a filter or keyword is active, which makes an empty
        // result show NotFoundView instead of the generic empty state.
        Content(
            context,
            vaccinationOrders,
            state.filter.isNotEmpty() || state.keyword.isNotEmpty(),
            onEmptyStateClick = {
                navController.goToHomeScreenWithAction(HomeAction.GO_TO_VACCINATION)
            }
        ) { orderId ->
            navController.goToOrderDetail(orderId, OrdersCategory.VACCINATION)
        }
    }
}


/**
 * Picks a view from the paging refresh state. While loading it shows a full-size indicator, and on
 * error it shows ErrorView whose action calls refresh(). Otherwise it chooses by itemCount and the
 * isEmptyFilterOrSearch flag. Pulling to refresh reloads the same paging source.
 */
@Composable
private fun Content(
    context: Context,
    vaccinationOrders: LazyPagingItems<OrderVaccinationEntity>,
    isEmptyFilterOrSearch: Boolean,
    onEmptyStateClick: () -> Unit,
    onItemVaccinationClicked: (orderID: String) -> Unit
) {
    ElvarixSwipeRefresh(
        onRefresh = {
            vaccinationOrders.refresh()
        },
        content = {
            when (vaccinationOrders.loadState.refresh) {
                is LoadState.Loading -> {
                    LoadingIndicator(
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is LoadState.Error -> {
                    ErrorView(
                        onClickAction = { vaccinationOrders.refresh() }
                    )
                }

                else -> {
                    // This branch is reached only when the refresh is neither loading nor failed,
                    // so zero items means the finished load returned no orders.
                    if (vaccinationOrders.itemCount == 0) {
                        if (isEmptyFilterOrSearch) {
                            NotFoundView()
                        } else {
                            EmptyView(
                                title = UiText.StringResource(R.string.my_orders_no_orders),
                                description = UiText.StringResource(R.string.my_orders_vaccination_empty_desc),
                                image = R.drawable.bg_empty_state,
                                buttonText = UiText.StringResource(R.string.my_orders_vaccination_empty_button),
                                onClickAction = onEmptyStateClick
                            )
                        }
                    } else {
                        // The list uses 16dp padding around its content and 16dp gaps between
                        // cards.
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Null entries render nothing, and each non-null order becomes a card
                            // whose status is mapped with the vaccination category.
                            items(vaccinationOrders) { vaccination ->
                                vaccination?.let { it ->

                                    val orderStatus = vaccination.status.toOrderStatus(OrdersCategory.VACCINATION)

                                    OrdersItemCard(
                                        onItemCardClick = {
                                            onItemVaccinationClicked(it.id)
                                        },
                                        header = {
                                            HeaderVaccination(it.id, orderStatus)
                                        },
                                        content = {
                                            ContentVaccination(
                                                it.vaccineName,
                                                it.actualPrice,
                                                it.numOfDoses,
                                                it.currentDose,
                                                it.appointmentDate
                                            )
                                        }
                                    )
                                }
                            }
                            // A single footer after all cards reflects the append state: a
                            // full-width indicator while the next page loads, and nothing when
                            // idle.
                            item {
                                when (val append = vaccinationOrders.loadState.append) {
                                    is LoadState.Loading -> {
                                        LoadingIndicator(
                                            modifier = Modifier.fillMaxWidth(),
                                        )
                                    }

                                    is LoadState.Error -> {
                                        // The effect is keyed on the error state object, so each
                                        // distinct append failure shows one toast, not one per
                                        // recomposition. An error without a localized message
                                        // shows no toast.
                                        LaunchedEffect(append) {
                                            append.error.localizedMessage?.toast(
                                                context
                                            )
                                        }
                                    }

                                    else -> {}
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
 * The preview builds the screen with a fresh nav controller and the default viewModel(), leaving
 * every other parameter at its default.
 */
@PreviewLightDark
@Composable
fun OrdersVaccinationScreenPreview() {
    OrdersVaccinationScreen(
        rememberNavController(),
    )
}
