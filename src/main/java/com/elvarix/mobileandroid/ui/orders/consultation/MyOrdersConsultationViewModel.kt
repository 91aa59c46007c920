/*
 * Holds the consultation orders screen state and runs fetch and cancel requests in viewModelScope.
 * getOrders maps each use case result into uiState. On success, onGetOrderSuccess filters the past
 * orders by the current dateFilter index before publishing them. updateOrdersFilter stores a new
 * index and then refetches, so a filter change takes effect only through a fresh fetch.
 * Cancellation progress is kept apart in cancellationSuccessfulMsg. The bottom sheet screen and
 * the selected order are plain holders that the UI sets.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase
import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import com.elvarix.mobileandroid.domain.orders.entity.DateFilterConsultation
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationItemEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersConsultationUseCase
import com.elvarix.mobileandroid.ui.consultation.home.CancelConsultationUiState
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import com.elvarix.mobileandroid.utils.isWithinPast3Months
import com.elvarix.mobileandroid.utils.isWithinPast6Months

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyOrdersConsultationViewModel @Inject constructor(
    private val getOrdersConsultationUseCase: GetOrdersConsultationUseCase,
    private val cancelConsultationUseCase: CancelConsultationUseCase,
) : ViewModel() {
    /**
     * Starts as Loading, so the screen shows progress before the first getOrders result arrives.
     */
    private val _uiState = MutableStateFlow<MyOrdersConsultationUiState>(MyOrdersConsultationUiState.Loading)
    val uiState = _uiState as StateFlow<MyOrdersConsultationUiState>

    /**
     * Replaced as a whole on each successful fetch and never read back inside this class.
     */
    private var orderResults: OrderConsultationsResults = OrderConsultationsResults(emptyList(), emptyList(), emptyList())

    /**
     * Index into DateFilterConsultation.values(), looked up by position, so a value outside the
     * enum's range throws once orders arrive.
     */
    private val _dateFilter = MutableStateFlow(2)
    val dateFilter = _dateFilter as StateFlow<Int>

    private val _bottomSheetScreen = MutableStateFlow(BottomSheetScreen.ORDER_CANCEL_CONSULTATION)
    val bottomSheetScreen = _bottomSheetScreen as StateFlow<BottomSheetScreen>

    /**
     * Holds a default-constructed entity until setSelectedOrder is first called.
     */
    private val _selectedOrder = MutableStateFlow(OrderConsultationItemEntity())
    val selectedOrder = _selectedOrder as StateFlow<OrderConsultationItemEntity>

    private val _cancellationSuccessfulMsg = MutableStateFlow<CancelConsultationUiState>(CancelConsultationUiState.Empty)
    val cancellationSuccessfulMsg = _cancellationSuccessfulMsg as StateFlow<CancelConsultationUiState>

    /**
     * Each call launches its own collection of the use case flow; Complete leaves whatever state
     * was last set.
     */
    fun getOrders() {
        viewModelScope.launch {
            getOrdersConsultationUseCase(true).collect {
                when (it) {
                    is UseCaseResult.Loading -> _uiState.value = MyOrdersConsultationUiState.Loading
                    is UseCaseResult.Error -> _uiState.value = MyOrdersConsultationUiState.Error(it.exception)
                    is UseCaseResult.Success -> onGetOrderSuccess(it.data)
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * The index is stored before refetching because onGetOrderSuccess reads _dateFilter when
     * results arrive rather than taking it as an argument.
     */
    fun updateOrdersFilter(filterIndex: Int) {
        _dateFilter.value = filterIndex
        getOrders()
    }

    /**
     * Reports only through cancellationSuccessfulMsg; uiState is not refetched here, so the list
     * keeps its current orders until getOrders runs again.
     */
    fun cancelOrder(consultationId: String) {
        viewModelScope.launch {
            cancelConsultationUseCase(consultationId).collect {
                when(it) {
                    is UseCaseResult.Loading -> _cancellationSuccessfulMsg.value = CancelConsultationUiState.Loading
                    is UseCaseResult.Success -> _cancellationSuccessfulMsg.value = CancelConsultationUiState.Success(true)
                    is UseCaseResult.Error -> _cancellationSuccessfulMsg.value = CancelConsultationUiState.Error()
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * Upcoming orders pass through unfiltered; only past orders are narrowed by the selected date
     * range.
     */
    private fun onGetOrderSuccess(ordersEntity: ConsultationOrdersEntity) {
        val filterOption = DateFilterConsultation.values()[_dateFilter.value]
        // Captured once so every order is compared against the same day.
        val today = LocalDate.now()

        val upcomingOrders = ordersEntity.upcomingOrders

        val pastOrders =
            ordersEntity.pastOrders.let { orders ->
                when (filterOption) {
                    // Orders with a null consultationDateLocal are dropped under either
                    // time-limited option but kept by the else branch.
                    DateFilterConsultation.PAST_THREE_MONTHS -> orders.filter { order ->
                        order.consultationDateLocal?.let { date ->
                            date.isWithinPast3Months(today)
                        } ?: false
                    }

                    DateFilterConsultation.PAST_SIX_MONTHS ->
                        orders.filter { order ->
                            order.consultationDateLocal?.let { date ->
                                date.isWithinPast6Months(today)
                            } ?: false
                        }

                    else -> orders
                }
            }

        // Keeps both the full and the filtered past lists, so the screen holds each without
        // another fetch.
        orderResults = OrderConsultationsResults(upcomingOrders, ordersEntity.pastOrders, pastOrders)

        _uiState.value = MyOrdersConsultationUiState.Success(orderResults)
    }

    /**
     * The when has no else branch, so a new ActionType constant will not compile until it gets a
     * branch here.
     */
    fun setBottomSheetState(actionType: ActionType) {
        _bottomSheetScreen.value =
            when (actionType) {
                ActionType.CANCEL -> BottomSheetScreen.ORDER_CANCEL_CONSULTATION
                ActionType.RESCHEDULE -> BottomSheetScreen.ORDER_RESCHEDULE_CONSULTATION
            }
    }

    fun setSelectedOrder(selectedOrder: OrderConsultationItemEntity) {
        _selectedOrder.value = selectedOrder
    }

    /**
     * Puts cancellation state back to Empty, its starting value, clearing the last Success or
     * Error.
     */
    fun resetCancellationSuccessful() {
        _cancellationSuccessfulMsg.value = CancelConsultationUiState.Empty
    }
}
