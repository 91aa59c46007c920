/*
 * Loads the payment details for an order, publishes the page state through a
 * SavedStateHandle-backed flow, and counts down the seconds until the payment expires.
 * getPaymentDetails first fetches the health plan "how it works" text when the order needs it. It
 * then collects the payment details use case and turns each loading, success or error result into
 * a PaymentDetailsState. A successful result starts a per-second countdown that switches the state
 * to TimeOut at zero. The copy banner flag is a separate flow that only the UI sets, and
 * resetState puts the page back to Init.
 */
package com.elvarix.mobileandroid.ui.payment.details

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetHealthPlanOrderDetailUseCase
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.payment.models.PaymentDetailsSuccessModel
import com.elvarix.mobileandroid.ui.payment.models.PaymentStatus
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getHealthPlanOrderDetailUseCase: GetHealthPlanOrderDetailUseCase,
) : ViewModel() {

    /**
     * the running countdown, kept so the next startCountdown can cancel it first; null until the
     * first success.
     */
    private var countdownJob: Job? = null

    /**
     * every savedStateHandle[UI_STATE] assignment below is emitted through this flow, which starts
     * at Init.
     */
    val uiState = savedStateHandle.getStateFlow<PaymentDetailsState>(
        key = UI_STATE,
        initialValue = PaymentDetailsState.Init,
    )

    /**
     * seconds left until payment expiry, 0 until a countdown starts.
     */
    private val _timeOutTime = MutableStateFlow(0L)
    val timeOutTime: StateFlow<Long> = _timeOutTime.asStateFlow()

    private val _showSuccessCopyBanner = MutableStateFlow(false)
    val showSuccessCopyBanner: StateFlow<Boolean> = _showSuccessCopyBanner.asStateFlow()

    fun setShowSuccessCopyBanner(value: Boolean) {
        _showSuccessCopyBanner.value = value
    }

    /**
     * only the first emission of the use case flow is taken, then collection stops; a null result
     * leaves howItWorks null.
     */
    private suspend fun getHealthPlanOrderDetail(orderId: String): HealthPlanOrderDetailEntity? =
        getHealthPlanOrderDetailUseCase(orderId).first().getData()

    // isInitialLoad tells whether a get payment details response came from the first load of this page
    // or from a page reload
    // the UI behaves differently depending on this isInitialLoad
    fun getPaymentDetails(
        extra: PaymentDetailsExtra,
        isInitialLoad: Boolean,
        isForReschedule: Boolean = false,
    ) {
        viewModelScope.launch {
            // runs before the payment request, so for HEALTHPLAN orders the payment details wait
            // for this lookup; other order types skip it.
            val howItWorks = when (extra.orderType) {
                OrderType.HEALTHPLAN -> {
                    getHealthPlanOrderDetail(extra.orderId)?.howItWorks
                }

                else -> {
                    null
                }
            }
            // the reschedule id is used only when isForReschedule is true and that id is
            // non-empty; otherwise orderId is sent.
            getPaymentDetailsUseCase(
                GetPaymentDetailsUseCase.Param(
                    orderId = if (isForReschedule && extra.rescheduleOrderId.isNotEmpty()) extra.rescheduleOrderId else extra.orderId,
                    paymentMethod = extra.paymentOption.name,
                ),
            ).collect { paymentDetailsResult ->
                when (paymentDetailsResult) {
                    is UseCaseResult.Loading -> {
                        savedStateHandle[UI_STATE] = PaymentDetailsState.Loading
                    }

                    is UseCaseResult.Success -> {
                        // e.g. expiry 10:05:00 and now 10:00:00 gives 300000 ms / 1000 = 300 s;
                        // integer division truncates, so 1999 ms becomes 1.
                        val paymentExpiredTime =
                            (paymentDetailsResult.data.paymentExpiredTime.iso8601ToMillis() - System.currentTimeMillis()) / 1000

                        if (paymentExpiredTime > 0) {
                            // on a reload, a status still equal to CREATED sends the user back to
                            // order details and starts no countdown.
                            if (!isInitialLoad && paymentDetailsResult.data.paymentStatus == PaymentStatus.CREATED.value) {
                                savedStateHandle[UI_STATE] = PaymentDetailsState.BackToOrderDetails
                            } else {
                                savedStateHandle[UI_STATE] =
                                    PaymentDetailsState.Success(
                                        PaymentDetailsSuccessModel(
                                            paymentDetailData = paymentDetailsResult.data,
                                            howItWorks = howItWorks,
                                        ),
                                    )
                                // each success restarts the countdown from the new remaining time
                                // and replaces any earlier one.
                                startCountdown(countDownSecond = paymentExpiredTime) {
                                    savedStateHandle[UI_STATE] = PaymentDetailsState.TimeOut
                                }
                            }
                        } else {
                            // zero or negative seconds means the payment has already expired.
                            savedStateHandle[UI_STATE] = PaymentDetailsState.TimeOut
                        }
                    }

                    is UseCaseResult.Error -> {
                        savedStateHandle[UI_STATE] = PaymentDetailsState.Error
                    }
                    // Complete leaves the last state in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    fun resetState() {
        savedStateHandle[UI_STATE] = PaymentDetailsState.Init
    }

    /**
     * with countDownSecond 3 the value goes 3, 2, 1, 0 one second apart, and then onTimeOut runs.
     * The job lives in viewModelScope, so it stops when the ViewModel is cleared.
     */
    private fun startCountdown(countDownSecond: Long, onTimeOut: () -> Unit) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            _timeOutTime.value = countDownSecond
            // reads the same value as _timeOutTime through its read-only view.
            while (timeOutTime.value > 0) {
                delay(1000)
                _timeOutTime.value = _timeOutTime.value - 1
            }

            onTimeOut()
        }
    }

    companion object {
        const val UI_STATE = "UI_STATE"
    }
}
