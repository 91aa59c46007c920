/*
 * Loads a vaccination order's detail and payment through the shared order-detail fetch, then
 * requests loyalty points and folds them into the same data state. Creating the ViewModel starts
 * the fetch. When it succeeds, the code publishes success, dispatches OnSetData with a status
 * mapped under the vaccination category, and then starts the loyalty request. A separate flow
 * holds the sheet choice, and within this class it changes only through onEventVaccination.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetVaccinationOrderDetailUseCase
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
class OrderDetailVaccinationViewModel @Inject constructor(
    getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getVaccinationOrderDetailUseCase: GetVaccinationOrderDetailUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseOrderDetailViewModel<VaccinationOrderDetailEntity>(
    getPaymentDetailsUseCase = getPaymentDetailsUseCase,
    savedStateHandle = savedStateHandle
) {

    override val _state: MutableStateFlow<OrderDetailState<VaccinationOrderDetailEntity>> =
        MutableStateFlow(OrderDetailState())

    /**
     * Starts in Loading so the screen shows a loading state before the first fetch callback runs.
     */
    override val _dataState: MutableStateFlow<OrderDetailDataState> =
        MutableStateFlow(OrderDetailDataState.Loading)

    /**
     * Kept apart from the order-detail state, so changing the sheet never rewrites order or
     * payment data.
     */
    private val vaccinationStateFlow = MutableStateFlow(OrderDetailVaccinationState())

    /**
     * Each read returns a read-only view, so callers can observe the sheet choice but cannot emit
     * into it.
     */
    val vaccinationState: StateFlow<OrderDetailVaccinationState>
        get() = vaccinationStateFlow.asStateFlow()

    init {
        // The fetch goes through the base event handler rather than a direct call, so it follows
        // the same path as later refresh events.
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }

    override fun fetchOrderDetail() {
        // The use case's flow for orderId goes to the shared helper, and each callback maps its
        // outcome onto _dataState.
        fetchGenericOrderDetail(
            orderId = orderId,
            orderDetailFlow = getVaccinationOrderDetailUseCase.invoke(orderId),
            onError = { _dataState.setError(it) },
            onLoading = { _dataState.setLoading() },
            onSuccess = { details, data ->
                _dataState.setSuccess(details, orderDetail = data)
                onEvent(
                    OrderDetailEvent.OnSetData(
                        orderStatus = data.orderStatusNew.toOrderStatus(OrdersCategory.VACCINATION),
                        paymentDetail = details,
                        orderDetail = data
                    )
                )
                fetchLoyaltyCalculatePoint(details, data)
            }
        )
    }

    /**
     * Runs only after the order detail succeeds, because it needs the vaccine id, amount and order
     * id from that result.
     */
    private fun fetchLoyaltyCalculatePoint(
        payment: PaymentDetailsEntity?,
        data: VaccinationOrderDetailEntity
    ) {
        // Launched in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            // The vaccine is sent as a single product for the point calculation
            val items = listOf(
                GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                    productId = data.vaccineId,
                    productName = data.name,
                    quantity = 1,
                    loyaltyProductGroupId = "0",
                    productGroup = "vaccine",
                    netto = data.amountActual.toInt(),
                    idPayment = "000"
                )
            )
            // notaDate is the time of this request, not the order's own date.
            loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    transactId = data.orderId,
                    products = items
                )
            ).collect { point ->
                if (point is UseCaseResult.Success) {
                    // Republishes success with the same payment and order plus the points. Loading
                    // and error results are ignored, so a failed point lookup leaves the earlier
                    // success without loyalty.
                    _dataState.setSuccess(payment = payment, loyalty = point.data, orderDetail = data)
                }
            }
        }
    }

    fun onEventVaccination(event: OrderDetailVaccinationEvent) {
        // Only OnSetSheetContent changes state, and every other event is ignored.
        when (event) {
            is OrderDetailVaccinationEvent.OnSetSheetContent -> {
                // update swaps the value atomically, and copy keeps any other fields intact.
                vaccinationStateFlow.update {
                    it.copy(
                        sheetContent = event.sheetContent
                    )
                }
            }

            else -> {}
        }
    }
}
