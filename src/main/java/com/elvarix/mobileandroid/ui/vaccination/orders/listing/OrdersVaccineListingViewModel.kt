/*
 * Loads vaccine orders for the chosen date filter and publishes the outcome as a UI state flow.
 * getOrderListing cancels any running load, calls the use case with the DateFilter at the current
 * filter index, and maps each result to Loading, Error or Success. updateOrdersFilter stores a new
 * index and reloads at once. On success, orders are sorted by appointment date and split in two:
 * completed and cancelled orders are past orders, newest first, and the rest are upcoming, oldest
 * first. setOrderId keeps the selected order id in its own flow.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderListingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OrdersVaccineListingViewModel @Inject constructor(
    private val getVaccineOrderListingUseCase: GetVaccineOrderListingUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<OrdersVaccineUiState>(OrdersVaccineUiState.Loading)
    val uiState: StateFlow<OrdersVaccineUiState> = _uiState

    /**
     * Holds the last successful split; it starts empty and each success replaces it rather than
     * merging into it.
     */
    private var orderResults = OrderResults(emptyList(), emptyList())

    // Index into DateFilter.values()
    private val _filter = MutableStateFlow(2)
    val filter: StateFlow<Int> = _filter

    private val _orderId = MutableStateFlow("")
    val orderId: StateFlow<String> = _orderId

    private val _rescheduleEligible = MutableStateFlow(false)
    val rescheduleEligible: StateFlow<Boolean> = _rescheduleEligible

    private var orderListingJob: Job? = null

    fun getOrderListing() {
        // Cancelling the old job stops a load for a previous filter from overwriting the state
        // after the filter changes.
        orderListingJob?.cancel()
        orderListingJob = viewModelScope.launch {
            // The filter index must lie within DateFilter.values(); otherwise the lookup throws
            // inside the coroutine.
            getVaccineOrderListingUseCase.invoke(
                GetVaccineOrderListingUseCase.Param(
                    DateFilter.values()[_filter.value]
                )
            ).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _uiState.value = OrdersVaccineUiState.Error(it.exception)
                    }

                    is UseCaseResult.Success -> {
                        // Sorting happens before the split, so upcoming orders keep this ascending
                        // date order.
                        onGetOrderSuccess(it.data.sortedBy { order -> order.appointmentDate })
                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = OrdersVaccineUiState.Loading
                    }
                    else -> {}
                }
            }
        }
    }

    fun updateOrdersFilter(filterIndex: Int) {
        _filter.value = filterIndex
        getOrderListing()
    }

    private fun onGetOrderSuccess(item: List<VaccineOrderListEntity>) {
        // partition keeps input order: dates 1 COMPLETE, 2 PAID, 3 CANCEL give upcoming [2], and
        // past [3, 1] after the descending sort.
        val (pastOrders, currentOrders) = item.partition(::isPastOrder)
        orderResults = OrderResults(
            upcomingOrders = currentOrders,
            pastOrders = pastOrders.sortedByDescending { it.appointmentDate }
        )
        _uiState.value = OrdersVaccineUiState.Success(orderResults)
    }

    private fun isPastOrder(vaccineOrderListEntity: VaccineOrderListEntity): Boolean {
        return vaccineOrderListEntity.status == OrderStatus.COMPLETE ||
                vaccineOrderListEntity.status == OrderStatus.CANCEL
    }

    fun setOrderId(orderId: String) {
        _orderId.value = orderId
    }

}
