/*
 * Drives the consultation orders screen: user events update a single OrdersConsultationState, and
 * each change of cluster, keyword or filter triggers a fresh paged query through
 * GetOrdersConsultationUseCase. The state's filter map supplies status, period and consultation
 * type, which are turned into use-case parameters. The resulting PagingData is narrowed again on
 * the client before it is published on consultationOrders. Only one load runs at a time because
 * every load cancels the previous job, and typed searches wait through a 500 ms debounce before
 * loading.
 */
package com.elvarix.mobileandroid.ui.ordersnew.consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersConsultationUseCase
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
class OrdersConsultationViewModel @Inject constructor(
    private val orderConsultationUseCase: GetOrdersConsultationUseCase
) : ViewModel() {
    /**
     * Holds the running load so that a newer request can cancel it and stale pages never overwrite
     * newer results.
     */
    private var fetchConsultationOrdersJob: Job? = null
    /**
     * Pending debounce job, restarted on each keystroke.
     */
    private var searchJob: Job? = null

    // UI STATE
    private val _state = MutableStateFlow(OrdersConsultationState())
    val state: StateFlow<OrdersConsultationState> = _state.asStateFlow()

    // Paged consultation orders
    private val _consultationOrders =
        MutableStateFlow<PagingData<OrderConsultationEntity>>(PagingData.empty())
    val consultationOrders: StateFlow<PagingData<OrderConsultationEntity>> =
        _consultationOrders.asStateFlow()

    init {
        // Loads the first page as soon as the ViewModel is created, using the default state.
        onEvent(OrdersConsultationEvent.OnFetchOrders)
    }

    fun onEvent(event: OrdersConsultationEvent) {
        when (event) {
            is OrdersConsultationEvent.OnSetCluster -> {
                if (state.value.cluster != event.value) {
                    // Changing cluster clears any chosen filters, so the cluster's own key becomes
                    // the status sent to the server.
                    _state.update { it.copy(filter = emptyMap(), cluster = event.value) }
                    loadConsultationOrders()
                }
            }

            is OrdersConsultationEvent.OnSearchByTyping -> {
                if (state.value.keyword != event.value) {
                    _state.value = _state.value.copy(keyword = event.value)
                    searchOrders()
                }
            }

            is OrdersConsultationEvent.OnSearchByClicking -> {
                // A submitted search skips the debounce and loads at once; a keyword equal to the
                // current one is ignored in both search paths.
                if (state.value.keyword != event.value) {
                    _state.value = _state.value.copy(keyword = event.value)
                    loadConsultationOrders()
                }
            }

            is OrdersConsultationEvent.OnSetFilter -> {
                _state.update { it.copy(filter = event.value) }
                loadConsultationOrders()
            }

            OrdersConsultationEvent.OnFetchOrders -> {
                loadConsultationOrders()
            }
        }
    }

    private fun loadConsultationOrders() {
        fetchConsultationOrdersJob?.cancel()
        fetchConsultationOrdersJob = viewModelScope.launch {
            // A missing or "all" status falls back to the cluster key, while period and type
            // default to "all".
            val statusOrder = state.value.filter[FilterSection.ORDER_STATUS.key]
            val statusPeriod = state.value.filter[FilterSection.TRANSACTION_PERIOD.key] ?: "all"
            val orderServiceType = state.value.filter[FilterSection.CONSULTATION_TYPE.key] ?: "all"

            val orderStatus = if (statusOrder == null || statusOrder == "all") {
                state.value.cluster.key
            } else {
                // Example: "CANCEL,PROCESS" becomes "CANCEL,REFUND,PROCESS" and then
                // "CANCEL,REFUND,PAID".
                statusOrder.replace("CANCEL", "CANCEL,REFUND")
                    .replaceFilterConsultation("PROCESS")
            }

            val param = GetOrdersListUseCaseParams(
                status = orderStatus,
                keyword = state.value.keyword,
                filter = statusPeriod,
                consultationType = orderServiceType
            )

            val repositoryResponse = orderConsultationUseCase.invoke(param)
            // cachedIn is scoped to this launched job, so cancelling the job also ends its cached
            // paging flow.
            repositoryResponse.data?.cachedIn(this)?.collect { pagingData ->
                var resultData = pagingData
                // Filters each page again by the raw selected statuses. REFUND entries are kept
                // whenever CANCEL was selected, which matches the widened server query.
                statusOrder?.takeIf { it != "all" }?.let { statusSelected ->
                    val orderStatusFilterList = statusSelected.split(",")
                    resultData = resultData.filter { entity ->
                        orderStatusFilterList.contains(entity.orderStatus) || (
                            orderStatusFilterList.contains(
                                "CANCEL"
                            ) && entity.orderStatus == "REFUND"
                            )
                    }
                }

                _consultationOrders.update { resultData }
            }
        }
    }

    private fun String.replaceFilterConsultation(
        filter: String
    ): String {
        // Replaces the given status with "PAID", or deletes it if the string already contains
        // "PAID", then trims one comma from either end. Example: "PAID,PROCESS" gives "PAID," and
        // then "PAID", while "PROCESS" alone gives "PAID".
        var newValue = this
        newValue = this.replace(
            oldValue = filter,
            newValue = if (newValue.contains("PAID")) "" else "PAID",
            ignoreCase = false
        )
        newValue = newValue.removePrefix(",")
        newValue = newValue.removeSuffix(",")
        return newValue
    }

    // metode panggilan API untuk pencarian pesanan berhenti jika pengguna mengetik dalam waktu kurang dari 500 md
    private fun searchOrders() {
        // Each call cancels the previous wait, so only the last keyword typed within 500 ms
        // reaches loadConsultationOrders.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500L) // Set delay 500 ms
            loadConsultationOrders()
        }
    }
}
