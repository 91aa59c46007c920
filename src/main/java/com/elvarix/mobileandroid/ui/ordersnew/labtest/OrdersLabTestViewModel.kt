/*
 * Loads lab-test orders for the selected cluster and narrows them locally by filter chips and
 * keyword for a Compose screen. Events enter through onEvent. A cluster change clears the filter
 * and refetches, while filter and keyword changes only re-run filterLabTestOrders over the cached
 * list. Each successful fetch replaces labTestOrders and then re-filters into
 * filteredLabTestOrders. _state carries the Loading, Error, Empty or Success status, and
 * construction starts a fetch at once.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersLabTestUseCase
import com.elvarix.mobileandroid.ui.ordersnew.filter.builder.FilterBuilder
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.ChipTransactionPeriod
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.FilterSection
import com.elvarix.mobileandroid.utils.isWithinPastMonths
import com.elvarix.mobileandroid.utils.toLocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrdersLabTestViewModel @Inject constructor(
    private val ordersLabTeUseCaseParams: GetOrdersLabTestUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(OrdersLabTestState())
    val state: StateFlow<OrdersLabTestState> = _state.asStateFlow()

    /**
     * Holds the running fetch so a new fetch can cancel it, leaving only the latest cluster's
     * results to write into the lists.
     */
    private var fetchLabTestOrdersJob: Job? = null

    val labTestOrders: SnapshotStateList<OrderLabTestEntity> = mutableStateListOf<OrderLabTestEntity>()
    val filteredLabTestOrders: SnapshotStateList<OrderLabTestEntity> = mutableStateListOf<OrderLabTestEntity>()

    init {
        onEvent(OrdersLabTestEvent.OnFetchLabTestOrders)
    }

    fun onEvent(event: OrdersLabTestEvent) {
        when (event) {
            is OrdersLabTestEvent.OnSetCluster -> {
                // Re-selecting the same cluster does nothing. A new cluster empties the filter
                // map, so after the refetch only the keyword still narrows the list.
                if (state.value.selectedCluster != event.value) {
                    _state.update {
                        it.copy(
                            selectedCluster = event.value,
                            filter = mapOf()
                        )
                    }

                    fetchLabTestOrders()
                }
            }

            is OrdersLabTestEvent.OnSetFilter -> {
                // Unlike the keyword branch, there is no equality check, so every filter event
                // re-filters even when the map is unchanged.
                _state.update {
                    it.copy(
                        filter = event.value
                    )
                }

                filterLabTestOrders()
            }

            is OrdersLabTestEvent.OnSetKeyword -> {
                if (state.value.keyword != event.value) {
                    _state.update {
                        it.copy(
                            keyword = event.value
                        )
                    }

                    filterLabTestOrders()
                }
            }

            OrdersLabTestEvent.OnFetchLabTestOrders -> {
                fetchLabTestOrders()
            }
        }
    }

    private fun filterLabTestOrders() {
        val keyword = state.value.keyword
        val filter = state.value.filter

        val filterBuilder =
            FilterBuilder<OrderLabTestEntity>()

        // A section applies only when its key is present and its value is not "all".
        filter[FilterSection.TRANSACTION_PERIOD.key]?.let {
            if (it != "all") {
                // An unrecognised period value returns from the whole method, so
                // filteredLabTestOrders and the UI status keep their previous values.
                val period = ChipTransactionPeriod.invoke(it)
                    ?: return

                // Orders with no purchase date, or one that does not convert, are excluded because
                // the null chain is not equal to true.
                filterBuilder.addFilter { item ->
                    item.purchaseDate?.toLocalDate()?.isWithinPastMonths(period.value) == true
                }
            }
        }
        filter[FilterSection.SERVICE_TYPE.key]?.let {
            if (it != "all") {
                filterBuilder.addFilter { item ->
                    item.orderDeliveryType == it
                }
            }
        }
        filter[FilterSection.ORDER_STATUS.key]?.let {
            if (it != "all") {
                // The value may list several statuses. For example, "A,B" keeps orders whose
                // status is exactly A or B.
                filterBuilder.addFilter { item ->
                    it.split(",").contains(item.status)
                }
            }
        }

        // Case-insensitive match on the order id. An empty keyword keeps every order, since any
        // string contains "".
        filterBuilder.addFilter { item ->
            item.id.contains(keyword, true)
        }

        val filterFunction = filterBuilder.build()

        // Runs on the cached list only, so filtering needs no network call.
        val data = labTestOrders.filter { filterFunction.invoke(it) }

        filteredLabTestOrders.clear()
        filteredLabTestOrders.addAll(data)

        // The status comes from the filtered list, so filters that exclude every fetched order
        // show Empty.
        _state.update {
            it.copy(
                orderLabTestState = if (filteredLabTestOrders.isEmpty()) OrderLabTestUIState.Empty else OrderLabTestUIState.Success
            )
        }
    }

    private fun fetchLabTestOrders() {
        // Cancelling first stops a slower earlier request from overwriting results for a newer
        // cluster.
        fetchLabTestOrdersJob?.cancel()
        fetchLabTestOrdersJob = viewModelScope.launch {
            ordersLabTeUseCaseParams(
                GetOrdersListUseCaseParams(
                    status = state.value.selectedCluster.key
                )
            ).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _state.update { state ->
                            state.copy(
                                orderLabTestState = OrderLabTestUIState.Error(it.exception.messageError.orEmpty())
                            )
                        }
                    }

                    UseCaseResult.Loading -> {
                        _state.update { state ->
                            state.copy(
                                orderLabTestState = OrderLabTestUIState.Loading
                            )
                        }
                    }

                    is UseCaseResult.Success -> {
                        // This status is based on the raw data, and filterLabTestOrders below then
                        // replaces it using the filtered list.
                        _state.update { state ->
                            state.copy(
                                orderLabTestState = if (it.data.isEmpty()) OrderLabTestUIState.Empty else OrderLabTestUIState.Success
                            )
                        }

                        labTestOrders.clear()
                        labTestOrders.addAll(it.data)

                        filterLabTestOrders()
                    }
                    // Complete leaves the last status in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
