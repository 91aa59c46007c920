/*
 * Drives the health shop order detail screen. On creation it requests the order through the
 * inherited generic fetch, passing this order's flow and callbacks that move the data state
 * through loading, error and success. On success it dispatches the set-data event with a status
 * mapped for the health shop category. It then starts a separate loyalty point request, and a
 * successful result sets the success data state again with loyalty added. A separate health shop
 * state holds the sheet content and changes only through onEventHealthShop.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetHealthShopOrderDetailUseCase
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.orderdetail.base.BaseOrderDetailViewModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailHealthShopViewModel @Inject constructor(
    getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getHealthShopOrderDetailUseCase: GetHealthShopOrderDetailUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    savedStateHandle: SavedStateHandle
) : BaseOrderDetailViewModel<HealthShopOrderDetailEntity>(getPaymentDetailsUseCase, savedStateHandle) {

    /**
     * Starts with a default OrderDetailState and is updated through the events this view model
     * dispatches.
     */
    override val _state: MutableStateFlow<OrderDetailState<HealthShopOrderDetailEntity>> =
        MutableStateFlow(OrderDetailState())

    /**
     * Stays Loading until the callbacks passed in fetchOrderDetail report an error or a success.
     */
    override val _dataState: MutableStateFlow<OrderDetailDataState> =
        MutableStateFlow(OrderDetailDataState.Loading)

    /**
     * Kept apart from the base state, so changing the sheet content never touches the order data.
     */
    private val _healthShopState: MutableStateFlow<OrderDetailHealthShopState> =
        MutableStateFlow(OrderDetailHealthShopState())
    val healthShopState: StateFlow<OrderDetailHealthShopState>
        get() = _healthShopState.asStateFlow()

    init {
        // The fetch runs as soon as the view model is built, using the orderId it inherits.
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }

    /**
     * On success the order is: set the success data state, then dispatch OnSetData, then start the
     * loyalty request.
     */
    override fun fetchOrderDetail() {
        fetchGenericOrderDetail(
            orderId = orderId,
            orderDetailFlow = getHealthShopOrderDetailUseCase(orderId),
            onError = { _dataState.setError(it) },
            onLoading = { _dataState.setLoading() },
            onSuccess = { payment, orderDetail ->
                _dataState.setSuccess(payment = payment,
                    orderDetail = orderDetail)
                onEvent(
                    OrderDetailEvent.OnSetData(
                        orderStatus = orderDetail.orderStatusNew.toOrderStatus(OrdersCategory.HEALTH_SHOP),
                        paymentDetail = payment,
                        orderDetail = orderDetail
                    )
                )
                fetchLoyaltyCalculatePoint(payment, orderDetail)
            }
        )
    }

    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared. The nota date is
     * the current time at this call, not a time taken from the order.
     */
    private fun fetchLoyaltyCalculatePoint(payment: PaymentDetailsEntity?, data: HealthShopOrderDetailEntity){
        viewModelScope.launch {
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = data.orderId,
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = data.orderItems.map {
                        // Each order item becomes one product entry with quantity 1 and fixed
                        // group and payment codes, so an order with three items sends three
                        // entries.
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = it.id.toString(),
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            netto = it.price.toInt(),
                            productName = it.name,
                            productGroup = "health shop",
                            idPayment = "000"
                        )
                    }
                )
            ).collect {
                // Only Success changes state: it sets success again with the same payment and
                // order plus the loyalty data. Any other result leaves the earlier success state
                // in place.
                when(it) {
                    is UseCaseResult.Success -> {
                        _dataState.setSuccess(payment = payment,
                            loyalty = it.data,
                            orderDetail = data
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun onEventHealthShop(event: OrderDetailHealthShopEvent) {
        when (event) {
            is OrderDetailHealthShopEvent.OnSetSheetContent -> {
                // copy keeps the other fields of the health shop state and replaces only the sheet
                // content.
                _healthShopState.update { it.copy(sheetContent = event.sheetContent) }
            }
        }
    }

}
