/*
 * View model for the reschedule summary screen, built on BaseOrderDetailViewModel with lab test
 * order details. The payment use case and the saved state pass straight to the base class. The
 * class gives the base's state flows a default state and Loading, and it adds its own reschedule
 * UI state and a loading flag.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestUiState
import com.elvarix.mobileandroid.ui.orderdetail.base.BaseOrderDetailViewModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class RescheduleSummaryLabTestViewModel @Inject constructor(
    getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseOrderDetailViewModel<LabTestOrderDetailEntity>(
    getPaymentDetailsUseCase,
    savedStateHandle
) {

    override val _state = MutableStateFlow(
        OrderDetailState<LabTestOrderDetailEntity>()
    )

    override val _dataState = MutableStateFlow<OrderDetailDataState>(OrderDetailDataState.Loading)

    /**
     * This method does nothing, so this class never moves _dataState off Loading by itself.
     */
    override fun fetchOrderDetail() {}

    private val _uiState = MutableStateFlow<RescheduleLabTestUiState>(RescheduleLabTestUiState.Init)
    /**
     * A read-only view of _uiState, which starts at Init.
     */
    val uiState: StateFlow<RescheduleLabTestUiState> = _uiState

    private val _isLoadingReschedule = MutableStateFlow(false)
    /**
     * Its type is MutableStateFlow, so holders can both read and set it; it starts at false.
     */
    val isLoadingReschedule = _isLoadingReschedule
}
