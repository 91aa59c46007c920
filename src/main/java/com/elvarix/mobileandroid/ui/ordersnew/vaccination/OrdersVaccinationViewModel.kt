/*
 * Loads paged vaccination orders and narrows them by cluster, order status, keyword and
 * transaction period. Every event writes the shared state first and then starts a fetch, which
 * reads that state, so the order matters. A new fetch cancels the one still running. Typed
 * searches wait before fetching. Each fetch sends its params to the use case, collects the paging
 * stream, filters items by the chosen status and pushes the result into the list flow.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersVaccinationUseCase
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.FilterSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrdersVaccinationViewModel @Inject constructor(
    private val useCase: GetOrdersVaccinationUseCase,
): ViewModel() {

    /**
     * Cancelled before each new fetch, so an older collector cannot overwrite the list after newer
     * state is set.
     */
    private var fetchVaccinationOrdersJob: Job? = null
    private var searchJob: Job? = null

    /**
     * Written only by the fetch collector, once for every paging emission.
     */
    internal val _vaccinationOrders = MutableStateFlow<PagingData<OrderVaccinationEntity>>(value = PagingData.empty())
    val vaccinationOrders: StateFlow<PagingData<OrderVaccinationEntity>> = _vaccinationOrders.asStateFlow()

    private val _state = MutableStateFlow(OrdersVaccinationState())
    val state: StateFlow<OrdersVaccinationState> = _state.asStateFlow()

    private val _currentFilterCount = MutableStateFlow(0)
    val currentFilterCount: StateFlow<Int> = _currentFilterCount.asStateFlow()

    /**
     * Only stored here; the fetch code never reads this count.
     */
    fun setCurrentFilterCount(value:Int){
        _currentFilterCount.value = value
    }

    init {
        // Runs the first fetch with the default state.
        onEvent(event = OrdersVaccinationEvent.OnFetchOrders)
    }

    fun onEvent(event: OrdersVaccinationEvent){
        when(event){
            is OrdersVaccinationEvent.OnFetchOrders -> fetchVaccinationOrders()
            is OrdersVaccinationEvent.OnSetCluster -> {
                // Changing cluster clears the filters because a chosen status would replace the
                // new cluster key. Picking the same cluster does nothing.
                if (state.value.cluster != event.value) {
                    _state.update { it.copy(cluster = event.value, filter = emptyMap()) }
                    fetchVaccinationOrders()
                }
            }
            is OrdersVaccinationEvent.OnSetFilter -> {
                // Unlike the keyword events, this fetches even when the filter is unchanged.
                _state.update { it.copy(filter = event.value) }
                fetchVaccinationOrders()
            }
            is OrdersVaccinationEvent.OnSearchByClicking -> {
                if (state.value.keyword != event.value) {
                    _state.update { it.copy(keyword = event.value) }
                    fetchVaccinationOrders()
                }
            }
            is OrdersVaccinationEvent.OnSearchByTyping -> {
                // Same check as above, but the fetch waits for the debounce.
                if (state.value.keyword != event.value) {
                    _state.update { it.copy(keyword = event.value) }
                    searchOrders()
                }
            }
        }
    }

    private fun fetchVaccinationOrders(){
        fetchVaccinationOrdersJob?.cancel()
        fetchVaccinationOrdersJob = viewModelScope.launch {
            // Handle filters: a chosen order status replaces the cluster key as section id
            val filter = state.value.filter[FilterSection.ORDER_STATUS.key]
            var newFilter = state.value.cluster.key
            if(filter != null && filter != "all")
            {
                // For example, "WAITING_SCHEDULED,CANCEL" becomes "PAID,CANCEL". The second call
                // finds "PAID" and no "PROCESS", so it changes nothing.
                newFilter = filter.replaceFilterVaccination("WAITING_SCHEDULED").replaceFilterVaccination("PROCESS")
            }
            val useCaseParams = GetOrdersListUseCaseParams(
                status = newFilter,
                keyword = state.value.keyword,
                filter = state.value.filter[FilterSection.TRANSACTION_PERIOD.key] ?: "all",
            )
            val result = useCase.invoke(parameters = useCaseParams)
            // If there is no data, nothing is emitted and the previous list stays.
            result.data?.let { pagingData ->
                pagingData.cachedIn(this).collect { data ->
                    val originalFilterStatus = filter
                    var localFilter = data
                    // Uses the status as chosen, not the mapped one. "CANCEL" becomes "CANCELLED"
                    // and the comma list is matched exactly, so "CANCEL" keeps only CANCELLED
                    // items.
                    if (originalFilterStatus != null && originalFilterStatus != "all") {
                        localFilter = data.filter { item ->
                            item.status in originalFilterStatus.replace("CANCEL","CANCELLED").split(",")
                        }
                    }
                    _vaccinationOrders.update { localFilter }
                }
            }
        }
    }
    /**
     * Replaces the key with "PAID", or with nothing if "PAID" is already present. Then one edge
     * comma is trimmed, so "PAID,PROCESS" with "PROCESS" gives "PAID".
     */
    private fun String.replaceFilterVaccination(filterKey: String): String {

        val originalKey = if (contains("PAID")) "" else "PAID"

        val newInput = replace(filterKey, originalKey)
        return newInput.removePrefix(",").removeSuffix(",")
    }

    private fun searchOrders(){
        // Each keystroke restarts the wait, so only the last keyword within 500 ms fetches.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500) // Update the order list if there's no input from the user after 0.5s.
            fetchVaccinationOrders()
        }
    }
}
