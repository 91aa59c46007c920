/*
 * Keeps the cluster, filter and keyword state for a paged list of health-plan orders and turns
 * each change into a new query. Events go through onEvent and update the state flow.
 * getHealthPlanOrders then reads that state, builds the use case parameters and pushes each paging
 * snapshot into healthPlanOrder. Both fetch paths share one job, so starting a fetch cancels the
 * one before it. The first fetch is started from init.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthplan

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.GetOrdersHealthPlanUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersHealthPlantUseCase
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.FilterSection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrdersHealthPlanViewModel @Inject constructor(
    private val ordersHealthPlantUseCase: GetOrdersHealthPlantUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(OrdersHealthPlanState())
    val state = _state.asStateFlow()

    /**
     * Starts empty so collectors have a value before the first page arrives.
     */
    private val _healthPlanOrder = MutableStateFlow<PagingData<OrderHealthPlanEntity>>(PagingData.empty())
    val healthPlanOrder = _healthPlanOrder.asStateFlow()

    /**
     * Shared by searchOrders and getHealthPlanOrders, so only the most recently launched fetch
     * keeps running.
     */
    private var fetchHealthPlanOrdersJob: Job? = null

    init {
        onEvent(OrdersHealthPlanEvent.OnFetchHealthPlanOrders)
    }

    fun onEvent(event: OrdersHealthPlanEvent) {
        when (event) {
            is OrdersHealthPlanEvent.OnSetCluster -> {
                val clusterSelected = state.value.selectedCluster
                // Choosing the cluster that is already selected does nothing. A new cluster clears
                // the filter and keyword and sets isResetKeyword before fetching.
                if (clusterSelected != event.value) {
                    _state.update {
                        it.copy(
                            selectedCluster = event.value,
                            filter = mapOf(),
                            keyword = "",
                            isResetKeyword = true
                        )
                    }
                    getHealthPlanOrders()
                }
            }

            is OrdersHealthPlanEvent.OnSetFilter -> {
                _state.update { it.copy(filter = event.value) }
                getHealthPlanOrders()
            }

            is OrdersHealthPlanEvent.OnSetKeyword -> {
                val param = state.value.keyword
                // An unchanged keyword returns early, so it neither restarts the debounce nor
                // refetches.
                if (param != event.value) {
                    _state.update { it.copy(keyword = event.value) }
                    searchOrders()
                }
            }

            OrdersHealthPlanEvent.OnFetchHealthPlanOrders -> {
                getHealthPlanOrders()
            }
        }
    }

    /**
     * With isReset false the keyword is kept and only the flag is cleared.
     */
    fun resetKeyword(
        isReset: Boolean = false
    ) {
        _state.update {
            it.copy(
                keyword = if (isReset) "" else it.keyword,
                isResetKeyword = isReset
            )
        }
    }

    private fun searchOrders() {
        // Cancelling here restarts the 500 ms wait, so typing "a" then "ab" within 500 ms fetches
        // only for "ab".
        fetchHealthPlanOrdersJob?.cancel()
        fetchHealthPlanOrdersJob = viewModelScope.launch {
            // Debounce keyword changes before fetching
            delay(500L)
            getHealthPlanOrders()
        }
    }

    private fun getHealthPlanOrders() {
        fetchHealthPlanOrdersJob?.cancel()
        fetchHealthPlanOrdersJob = viewModelScope.launch {
            // The status defaults to the cluster key. A filter status overrides it unless that
            // status is "all".
            var orderStatusParam = _state.value.selectedCluster.key
            // Stays "all" unless the filter map has a transaction period entry.
            var transactionPeriodParam = "all"

            _state.value.filter[FilterSection.ORDER_STATUS.key]?.let { orderStatus ->
                if (orderStatus != "all") {
                    orderStatusParam = orderStatus
                }
            }

            _state.value.filter[FilterSection.TRANSACTION_PERIOD.key]?.let { transactionPeriod ->
                transactionPeriodParam = transactionPeriod
            }

            val params = GetOrdersHealthPlanUseCaseParams(
                status = orderStatusParam,
                keyword = _state.value.keyword,
                filter = transactionPeriodParam
            )

            // cachedIn(this) ties the cached pages to this job's scope, so the next fetch's cancel
            // stops collecting them. A null data result leaves healthPlanOrder unchanged.
            ordersHealthPlantUseCase(params).data?.cachedIn(this)
                ?.collect { data ->
                    _healthPlanOrder.update { data }
                }
        }
    }
}
