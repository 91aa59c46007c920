/*
 * Base view model for order detail screens. Subclasses supply the backing state flows and the
 * fetch logic. This class turns UI events into state updates and pairs an order detail flow with a
 * payment detail flow, reporting each pair through error, loading and success callbacks. The
 * helper extensions then write a failure, loading or success value into a data state flow.
 */
package com.elvarix.mobileandroid.ui.orderdetail.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.OrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

abstract class BaseOrderDetailViewModel<T : OrderDetailEntity>(
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Navigation arguments are read once, at construction. A missing orderId becomes an empty
     * string, and a missing flag becomes false.
     */
    protected val orderId = savedStateHandle.get<String>("orderId").orEmpty()
    val isFromPaymentDetails =
        savedStateHandle.get<Boolean>("isFromPaymentDetails") ?: false
    val isFromPaymentOption =
        savedStateHandle.get<Boolean>("isFromPaymentOption") ?: false

    /**
     * Subclasses must provide the backing flow. The public getter wraps it in a new read-only view
     * on each access.
     */
    protected abstract val _state: MutableStateFlow<OrderDetailState<T>>
    val state: StateFlow<OrderDetailState<T>>
        get() = _state.asStateFlow()

    protected abstract val _dataState: MutableStateFlow<OrderDetailDataState>
    val dataState: StateFlow<OrderDetailDataState>
        get() = _dataState.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: OrderDetailEvent) {
        when (event) {
            OrderDetailEvent.OnFetchOrderDetail -> fetchOrderDetail()
            is OrderDetailEvent.OnShowFloatingBanner -> _state.update { it.copy(showFloatingBanner = event.show) }
            is OrderDetailEvent.OnSetData<*> -> _state.update {
                // The cast is unchecked because of type erasure. The event's orderDetail must
                // match this view model's T, or the mismatch fails only where the value is later
                // used.
                it.copy(
                    orderStatus = event.orderStatus,
                    paymentDetail = event.paymentDetail,
                    orderDetail = event.orderDetail as T
                )
            }
        }
    }

    protected abstract fun fetchOrderDetail()

    /**
     * Its T is its own type parameter and is separate from the class's T.
     */
    protected fun <T : OrderDetailEntity> fetchGenericOrderDetail(
        orderId: String,
        orderDetailFlow: Flow<UseCaseResult<T>>,
        onError: (String) -> Unit,
        onLoading: () -> Unit,
        onSuccess: (PaymentDetailsEntity?, T) -> Unit
    ) {
        // zip pairs the n-th emission of each flow and stops when either flow ends. Example: the
        // order flow emits Loading then Success, and the payment flow emits Loading then Error.
        // The first pair calls onLoading, and the second calls onSuccess(null, data).
        viewModelScope.launch {
            // Order detail drives the state; payment detail is optional and passed as null on error
            orderDetailFlow.zip(getPaymentDetailFlow(orderId)) { orderDetailResult, paymentDetailsResult ->
                orderDetailResult to paymentDetailsResult
            }.collect { (orderDetailResult, paymentDetailsResult) ->
                when (orderDetailResult) {
                    is UseCaseResult.Error -> onError(orderDetailResult.exception.messageError.orEmpty())
                    UseCaseResult.Loading -> onLoading()
                    is UseCaseResult.Success -> mappingPaymentDetail(
                        paymentDetailsResult,
                        onLoading
                    ) {
                        // This runs only when the paired payment result is Success or Error. A
                        // payment Loading paired with an order Success calls onLoading instead.
                        onSuccess(it, orderDetailResult.data)
                    }
                    // Complete from the order flow triggers no callback.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun getPaymentDetailFlow(orderId: String) =
        getPaymentDetailsUseCase(GetPaymentDetailsUseCase.Param(orderId))

    /**
     * Maps a payment result into the success callback, turning Error into a null payment. Loading
     * goes to onLoading, and Complete does nothing.
     */
    private fun mappingPaymentDetail(
        result: UseCaseResult<PaymentDetailsEntity>,
        onLoading: () -> Unit,
        onSuccess: (PaymentDetailsEntity?) -> Unit
    ) {
        when (result) {
            is UseCaseResult.Error -> onSuccess(null)
            UseCaseResult.Loading -> onLoading()
            is UseCaseResult.Success -> onSuccess(result.data)
            UseCaseResult.Complete -> Unit
        }
    }

    /**
     * The flow is always replaced with a Failure, and a null message becomes empty text.
     */
    protected fun MutableStateFlow<OrderDetailDataState>.setError(msg: String?) {
        update {
            OrderDetailDataState.Failure(
                UiText.DynamicString(
                    msg.orEmpty()
                )
            )
        }
    }

    protected fun MutableStateFlow<OrderDetailDataState>.setLoading() =
        update { OrderDetailDataState.Loading }

    /**
     * Unlike the other helpers this one is public, and its T is unconstrained, so the stored data
     * is not tied to the class's order type.
     */
    fun <T> MutableStateFlow<OrderDetailDataState>.setSuccess(
        payment: PaymentDetailsEntity?,
        loyalty: LoyaltyCalculatePointEntity? = null,
        orderDetail: T
    ) = update {
        OrderDetailDataState.Success(
            paymentData = payment,
            loyalty = loyalty,
            data = orderDetail
        )
    }
}
