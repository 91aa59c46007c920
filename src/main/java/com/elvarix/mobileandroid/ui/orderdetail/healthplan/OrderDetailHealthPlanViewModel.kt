/*
 * Loads a health plan order with its payment details and exposes the result through shared
 * order-detail state plus a separate sheet-content state. Construction sends OnFetchOrderDetail
 * through the base class's onEvent. The callbacks in fetchOrderDetail move _dataState through
 * loading, error or success. On success they also send OnSetData, with the order status mapped
 * under the HEALTH_PLAN category. Sheet selection runs apart from the base events, through
 * onEventHealthPlan.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetHealthPlanOrderDetailUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.orderdetail.base.BaseOrderDetailViewModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrderDetailHealthPlanViewModel @Inject constructor(
    getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getHealthPlanOrderDetailUseCase: GetHealthPlanOrderDetailUseCase,
    savedStateHandle: SavedStateHandle
) : BaseOrderDetailViewModel<HealthPlanOrderDetailEntity>(
    getPaymentDetailsUseCase,
    savedStateHandle
) {

    /**
     * Overrides the base class's state holder and starts from a default OrderDetailState.
     */
    override val _state =
        MutableStateFlow<OrderDetailState<HealthPlanOrderDetailEntity>>(OrderDetailState())

    /**
     * Starts in Loading, so the screen shows loading before the first fetch reports back.
     */
    override val _dataState = MutableStateFlow<OrderDetailDataState>(OrderDetailDataState.Loading)

    /**
     * Kept outside the base state, so changing the sheet leaves the shared order-detail state
     * untouched.
     */
    private val _healthPlanState: MutableStateFlow<OrderDetailHealthPlanState> =
        MutableStateFlow(OrderDetailHealthPlanState())
    /**
     * Each read returns a read-only view of the same flow, so collectors cannot set the sheet
     * content themselves.
     */
    val healthPlanState: StateFlow<OrderDetailHealthPlanState>
        get() = _healthPlanState.asStateFlow()

    /**
     * The fetch request goes out as soon as the view model is created, so no caller has to trigger
     * it.
     */
    init {
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }

    override fun fetchOrderDetail() {
        // The health plan use case supplies the order flow, and the base helper hands each result
        // to these callbacks together with the payment details.
        fetchGenericOrderDetail(
            orderId = orderId,
            orderDetailFlow = getHealthPlanOrderDetailUseCase(orderId),
            onError = { message -> _dataState.setError(message) },
            onLoading = { _dataState.setLoading() },
            onSuccess = { paymentDetails, data ->
                _dataState.setSuccess(
                    payment = paymentDetails,
                    orderDetail = data
                )
                onEvent(
                    event = OrderDetailEvent.OnSetData(
                        orderStatus = data.orderStatus.toOrderStatus(
                            category = OrdersCategory.HEALTH_PLAN
                        ),
                        paymentDetail = paymentDetails,
                        orderDetail = data
                    )
                )
            }
        )
    }

    fun onEventHealthPlan(event: OrderDetailHealthPlanEvent) {
        when (event) {
            is OrderDetailHealthPlanEvent.OnSetSheetContent -> _healthPlanState.update {
                // update applies the copy atomically and leaves every other field of the state as
                // it was.
                it.copy(sheetContent = event.sheetContent)
            }
        }
    }
}
