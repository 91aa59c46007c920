/*
 * Drives the consultation order-detail screen. On creation it requests the order detail. When
 * fetchGenericOrderDetail reports success, it publishes payment and order into _dataState,
 * forwards them through OnSetData, and then asks the loyalty use case for points, republishing
 * _dataState with the result. A separate _consultationState holds sheet content and the
 * cancellation outcome and changes only through onConsultationEvent. Cancelling reads the
 * consultation id from the base state's orderDetail, so OnSetData must have stored it first.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetConsultationOrderDetailUseCase
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.orderdetail.base.BaseOrderDetailViewModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailConsultationViewModel @Inject constructor(
    getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getConsultationOrderDetailUseCase: GetConsultationOrderDetailUseCase,
    private val cancelConsultationUseCase: CancelConsultationUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseOrderDetailViewModel<ConsultationOrderDetailEntity>(
    getPaymentDetailsUseCase = getPaymentDetailsUseCase,
    savedStateHandle = savedStateHandle,
) {
    override val _state: MutableStateFlow<OrderDetailState<ConsultationOrderDetailEntity>> =
        MutableStateFlow(OrderDetailState<ConsultationOrderDetailEntity>())

    /**
     * Starts in Loading, so the screen shows a loading state before the first fetch emits
     * anything.
     */
    override val _dataState: MutableStateFlow<OrderDetailDataState> =
        MutableStateFlow<OrderDetailDataState>(OrderDetailDataState.Loading)

    /**
     * Kept apart from the base flows so sheet and cancel state survive every refetch of the order
     * detail.
     */
    private val _consultationState = MutableStateFlow(OrderDetailConsultationState())
    val consultationState: StateFlow<OrderDetailConsultationState>
        get() = _consultationState.asStateFlow()

    init {
        // The fetch starts from init, so the screen gets its data without the UI sending a first
        // event.
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }

    override fun fetchOrderDetail() {
        val param = GetConsultationOrderDetailUseCase.Param(
            orderId = orderId
        )

        // Each callback maps one outcome onto _dataState. On success, the payment and detail are
        // shown before loyalty points exist; the loyalty call then republishes the same payment
        // and detail with points added.
        fetchGenericOrderDetail(
            orderId = orderId,
            orderDetailFlow = getConsultationOrderDetailUseCase(param),
            onError = {
                _dataState.setError(it)
            },
            onLoading = {
                _dataState.setLoading()
            },
            onSuccess = { payment, orderDetail ->
                _dataState.setSuccess(
                    payment = payment,
                    orderDetail = orderDetail,
                )
                onEvent(
                    OrderDetailEvent.OnSetData(
                        orderStatus = orderDetail.orderStatusNew.toOrderStatus(OrdersCategory.CONSULTATION),
                        paymentDetail = payment,
                        orderDetail = orderDetail,
                    )
                )
                fetchLoyaltyCalculatePoint(payment, orderDetail)
            }
        )
    }

    /**
     * Builds a one-product loyalty request that treats the consultation as a single item of
     * quantity 1. Its netto is the order's totalPrice converted with toInt. The date sent is the
     * current time, not the order's own date.
     */
    private fun fetchLoyaltyCalculatePoint(payment: PaymentDetailsEntity?, data: ConsultationOrderDetailEntity) {
        viewModelScope.launch {
            val param = GetLoyaltyCalculatePointUseCase.Param(
                transactId = data.orderId,
                notaDate = getCurrentDateTimeInIso8601Pattern(),
                products = listOf(
                    GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                        productId = data.consultationId,
                        productName = data.consultationType,
                        quantity = 1,
                        loyaltyProductGroupId = "0",
                        productGroup = "consultation",
                        netto = data.totalPrice.toInt(),
                        idPayment = "000"
                    )
                )
            )
            // Only a Success result changes _dataState. Error or other results are ignored, so the
            // earlier success state without loyalty stays on screen.
            loyaltyCalculatePointUseCase(param).collect { resultEntity ->
                if (resultEntity is UseCaseResult.Success) {
                    _dataState.setSuccess(
                        payment = payment,
                        loyalty = resultEntity.data,
                        orderDetail = data
                    )
                }
            }
        }
    }

    /**
     * Screen-specific events handled here, apart from the shared OrderDetailEvent set.
     */
    fun onConsultationEvent(event: OrderDetailConsultationEvent) {
        when (event) {
            is OrderDetailConsultationEvent.OnSetSheetContent -> {
                // Only sheetContent changes, and copy keeps cancellationSuccess as it was.
                _consultationState.update {
                    it.copy(
                        sheetContent = event.value
                    )
                }
            }

            OrderDetailConsultationEvent.OnCancelOrder -> {
                cancelOrder()
            }
        }
    }

    private fun cancelOrder() {
        // Needs state.value.orderDetail to already hold a ConsultationOrderDetailEntity, which
        // OnSetData provides after a successful fetch. The cast throws if it is null or another
        // type.
        val id = (state.value.orderDetail as ConsultationOrderDetailEntity).consultationId
        viewModelScope.launch {
            // Success sets the flag to true and Error sets it to false. Any other result leaves
            // the flag unchanged, so the UI can tell "not yet answered" only if the state's
            // default differs from both.
            cancelConsultationUseCase(id).collect { resultEntity ->
                if (resultEntity is UseCaseResult.Success) {
                    _consultationState.update {
                        it.copy(
                            cancellationSuccess = true
                        )
                    }
                    // Refetching after a successful cancel updates the shown status, and it also
                    // repeats the loyalty calculation through onSuccess.
                    fetchOrderDetail()
                } else if (resultEntity is UseCaseResult.Error) {
                    _consultationState.update {
                        it.copy(
                            cancellationSuccess = false
                        )
                    }
                }
            }
        }
    }
}
