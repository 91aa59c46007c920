/*
 * Turns search, cluster and filter events into paged health shop order requests. onEvent updates
 * the state flow, and then fetchHealthShopOrders derives the status and period parameters from
 * that state. It calls the use case and publishes each emitted PagingData through
 * healthShopOrders. Typed keywords wait out a 500 ms debounce first, and each new fetch cancels
 * the previous one, so only the latest query feeds the list.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersHealthShopUseCase
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.FilterSection

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrdersHealthShopViewModel @Inject constructor(
    private val ordersHealthShopUseCase: GetOrdersHealthShopUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(OrdersHealthShopState())
    val state = _state.asStateFlow()

    /**
     * Starts empty, and each PagingData the current fetch emits replaces it.
     */
    private val _healthShopOrders =
        MutableStateFlow<PagingData<OrderHealthShopEntity>>(PagingData.empty())
    val healthShopOrders = _healthShopOrders.asStateFlow()

    private var searchJob: Job? = null
    private var fetchHealthShopOrdersJob: Job? = null

    /**
     * Loads the first page set with the default state as soon as the view model is created.
     */
    init {
        onEvent(OrdersHealthShopEvent.OnFetchHealthShopOrders)
    }

    fun onEvent(event: OrdersHealthShopEvent) {
        when (event) {
            is OrdersHealthShopEvent.OnSetCluster -> {
                // Reselecting the current cluster does nothing, so no redundant refetch runs.
                if (state.value.selectedCluster != event.value) {
                    // Clearing the filter stops a status filter chosen under the old cluster from
                    // overriding the new cluster's key.
                    _state.update { it.copy(selectedCluster = event.value, filter = emptyMap()) }
                    fetchHealthShopOrders()
                }
            }
            is OrdersHealthShopEvent.OnSetFilter -> {
                _state.update { it.copy(filter = event.value) }
                fetchHealthShopOrders()
            }
            is OrdersHealthShopEvent.OnSearchByTyping -> {
                // A keyword equal to the current one is ignored, and a changed one is stored at
                // once but fetched only after the debounce.
                if (state.value.keyword != event.value) {
                    _state.update { it.copy(keyword = event.value) }
                    searchOrders()
                }
            }
            is OrdersHealthShopEvent.OnSearchByClicking -> {
                if (state.value.keyword != event.value) {
                    _state.update { it.copy(keyword = event.value) }
                    fetchHealthShopOrders()
                }
            }
            OrdersHealthShopEvent.OnFetchHealthShopOrders -> fetchHealthShopOrders()
        }
    }

    private fun fetchHealthShopOrders() {
        // Cancelling also ends the old collection and its cachedIn scope, so an outdated query
        // cannot overwrite newer results.
        fetchHealthShopOrdersJob?.cancel()
        fetchHealthShopOrdersJob = viewModelScope.launch {
            var statusParam = state.value.selectedCluster.key
            var transactionPeriod = "all"

            val currentFilter = state.value.filter
            // A status filter overrides the cluster key unless it is absent or "all", so a filter
            // mapping ORDER_STATUS.key to "all" keeps the cluster key.
            if (currentFilter[FilterSection.ORDER_STATUS.key] != null
                && currentFilter[FilterSection.ORDER_STATUS.key] != "all"
            ) {
                statusParam = currentFilter[FilterSection.ORDER_STATUS.key].orEmpty()
            }

            if (currentFilter[FilterSection.TRANSACTION_PERIOD.key] != null) {
                transactionPeriod = currentFilter[FilterSection.TRANSACTION_PERIOD.key].orEmpty()
            }


            ordersHealthShopUseCase(GetOrdersListUseCaseParams(
                status = statusParam,
                keyword = _state.value.keyword,
                filter = transactionPeriod
            )).getData()?.cachedIn(this)?.collect {
                _healthShopOrders.value = it
            }
        }
    }

    // Debounces typed search input before fetching
    private fun searchOrders() {
        // Each keystroke cancels the pending wait, so a fetch runs only after 500 ms with no new
        // keyword.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            fetchHealthShopOrders()
        }
    }
}
