/*
 * Loads the user's orders through the use case, splits them into upcoming and past lists, and
 * publishes each load stage through uiState. getOrders reads the current filter index when it
 * starts, so updateOrdersFilter stores the index first and then reloads. The class also holds the
 * bottom sheet's state: which screen it shows, the selected order id, the reschedule dates and
 * eligibility. The UI sets these through the setters before it opens the sheet.
 */
package com.elvarix.mobileandroid.ui.orders

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType
import com.elvarix.mobileandroid.utils.toDisplayString

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val getOrdersUseCase: GetOrdersUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<MyOrdersUiState>(MyOrdersUiState.Loading)
    /**
     * The state starts as Loading and stays there until a getOrders collection emits something.
     */
    val uiState: StateFlow<MyOrdersUiState> = _uiState
    /**
     * Holds the most recent successful split, and starts as two empty lists.
     */
    private var orderResults: OrderResults = OrderResults(emptyList(), emptyList())
    /**
     * This is kept so that the next getOrders call can cancel a collection that is still running.
     */
    private var ordersJob: Job? = null

    /**
     * This is an index into DateFilter.values() and starts at 2; any index outside that array
     * makes getOrders throw IndexOutOfBoundsException.
     */
    private val _filter = MutableStateFlow(2)
    val filter: StateFlow<Int> = _filter

    private val _bottomSheetScreen = MutableStateFlow(BottomSheetScreen.ORDER_CANCEL_ONSITE)
    val bottomSheetScreen: StateFlow<BottomSheetScreen> = _bottomSheetScreen

    /**
     * Both reschedule dates stay empty strings until the matching setter runs.
     */
    private val _rescheduleStartDate = MutableStateFlow("")
    val rescheduleStartDate: StateFlow<String> = _rescheduleStartDate

    private val _rescheduleLimitDate = MutableStateFlow("")
    val rescheduleLimitDate: StateFlow<String> = _rescheduleLimitDate

    private val _orderId = MutableStateFlow("")
    val orderId: StateFlow<String> = _orderId

    private val _rescheduleEligible = MutableStateFlow(false)
    val rescheduleEligible: StateFlow<Boolean> = _rescheduleEligible

    fun getOrders() {
        // Every call cancels the previous collection and starts a new one in viewModelScope,
        // which writes to uiState as its results arrive.
        ordersJob?.cancel()
        ordersJob = viewModelScope.launch {
            // The filter is read once, when the coroutine starts, and each request asks for pages
            // of 50 orders.
            getOrdersUseCase(
                GetOrdersUseCase.Param(
                    DateFilter.values()[_filter.value],
                    pageSize = 50
                )
            ).collect {
                // A Loading emission replaces any Success already shown, and Complete leaves the
                // current state as it is.
                when (it) {
                    is UseCaseResult.Error -> _uiState.value = MyOrdersUiState.Error(it.exception)
                    is UseCaseResult.Success -> onGetOrderSuccess(it.data)
                    is UseCaseResult.Loading -> _uiState.value = MyOrdersUiState.Loading
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * The index must be stored before getOrders runs, because getOrders reads _filter.value at
     * launch.
     */
    fun updateOrdersFilter(filterIndex: Int) {
        _filter.value = filterIndex
        getOrders()
    }

    private fun onGetOrderSuccess(data: List<OrderItemEntity>) {
        // Orders that match go in the first list, so it holds the past ones. For example, statuses
        // COMPLETE, CANCEL and any other status give two past orders and one upcoming order.
        val (pastOrders, upcomingOrders) = data.partition { isPastOrder(it) }
        orderResults = OrderResults(
            upcomingOrders = upcomingOrders.sortedByDescending { it.purchaseDate },
            pastOrders = pastOrders.sortedByDescending { it.purchaseDate }
        )
        // Success is published even when both lists are empty.
        _uiState.value = MyOrdersUiState.Success(orderResults)
    }

    private fun isPastOrder(order: OrderItemEntity): Boolean {
        return order.status == OrderStatus.COMPLETE || order.status == OrderStatus.CANCEL
    }

    /**
     * Each pair of action and card type picks one of four sheet screens.
     */
    fun setBottomSheetState(actionType: ActionType, orderType: OrderCardType) {
        when (actionType) {
            ActionType.CANCEL -> {
                when (orderType) {
                    OrderCardType.ONSITE -> _bottomSheetScreen.value = BottomSheetScreen.ORDER_CANCEL_ONSITE
                    OrderCardType.HOME_SERVICE -> _bottomSheetScreen.value = BottomSheetScreen.ORDER_CANCEL_HOME
                }
            }
            ActionType.RESCHEDULE -> {
                when (orderType) {
                    OrderCardType.ONSITE -> _bottomSheetScreen.value = BottomSheetScreen.ORDER_RESCHEDULE_ONSITE
                    OrderCardType.HOME_SERVICE -> _bottomSheetScreen.value = BottomSheetScreen.ORDER_RESCHEDULE_HOME
                }
            }
        }
    }

    fun setAppointmentDate(orderItemEntity: OrderItemEntity) {
        // When the date is null, the safe call yields null and toString turns it into the text
        // "null".
        _rescheduleStartDate.value = orderItemEntity.rescheduleStartDate?.toDisplayString().toString()
    }

    fun setOrderId(orderId: String) {
        _orderId.value = orderId
    }

    fun setOrderExpiryDate(orderItemEntity: OrderItemEntity) {
        _rescheduleLimitDate.value = orderItemEntity.rescheduleLimitDate?.toDisplayString().toString()
    }

    fun setRescheduleEligible(orderItemEntity: OrderItemEntity) {
        _rescheduleEligible.value = orderItemEntity.rescheduleEligible
    }
}
