/*
 * Draws the pay-now button only while the screen state is Success, and routes each tap through
 * availability and booking checks. The button is enabled only while a payment is selected, so the
 * click handler asserts the selection is non-null. For a branch visit, the payment group decides
 * the path. Card payments first ask the date picker view model about same-day online eligibility.
 * Virtual accounts check out directly, and any other group resets checkout and shows the sheet in
 * a coroutine. Other visits check out directly, unless the booking is for today and a health plan
 * summary exists; then a confirmation dialog gates checkout. An unavailable payment bumps the
 * recomposition key and clears the selection.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.payment.models.PaymentGroup
import com.elvarix.mobileandroid.ui.payment.models.SelectedPayment
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.text.format.DateUtils

private class PaymentOptionsSuccessButtonContent(
    private val uiState: State<PaymentOptionsState>,
    private val selectedPaymentMethod: State<SelectedPayment?>,
    private val viewModel: PaymentOptionsViewModel,
    private val extra: PaymentOptionsExtra,
    private val isPayOnlineSameDayBookingEligible: State<Boolean>,
    private val isVisitBranch: Boolean,
    private val datePickerViewModel: DatePickerViewModel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val alertTitleConfirmYourBooking: String,
    private val alertDescConfirmYourBooking: String,
    private val alertContinueConfirmYourBooking: String,
    private val alertCancelConfirmYourBooking: String,
    private val fragmentManager: FragmentManager?,
    private val alertTitlePaymentUnavailable: String,
    private val alertDescPaymentUnavailable: String,
    private val alertButtonTextPaymentUnavailable: String,
    private val modalSheetState: ModalBottomSheetState,
    private val recompositionKey: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any state other than Success renders no button at all.
        if (uiState.value is PaymentOptionsState.Success) {
            FullButtonBottomSheet(
                buttonText = stringResource(R.string.action_pay_now),
                isEnabled = selectedPaymentMethod.value != null,
                horizontalPadding = 16.dp,
                verticalPadding = 16.dp,
                onClick = {
                    val selected = selectedPaymentMethod.value!! // checked that selectedPaymentMethod not null
                    val paymentOption = selected.paymentOptionEntity
                    if (viewModel.checkPaymentAvailability(paymentOption, extra.isHomeService, isPayOnlineSameDayBookingEligible.value)) {
                        // Counts only for reschedules and uses the lab test appointment date. A
                        // missing date falls back to 0L, the epoch, which isToday never reports as
                        // today.
                        val isSameDayLabTest = extra.forReschedule == true &&
                                DateUtils.isToday(extra.paymentLabTestExtra?.appointmentDate?.time ?: 0L)
                        // Requires forReschedule to be exactly false, so a null forReschedule
                        // makes both same-day flags false and leads straight to checkout.
                        // selectedTimeSlot is read as epoch milliseconds.
                        val isSameDayPackage = extra.forReschedule == false &&
                                DateUtils.isToday(viewModel.selectedTimeSlot.value)
                        if (isVisitBranch) {
                            when (selectedPaymentMethod.value!!.paymentGroup) {
                                // ErrorCheckoutAction runs only when the same-day eligibility
                                // check passes. Otherwise PaymentUnavailableAction receives the
                                // unavailable alert texts and the fragment manager.
                                PaymentGroup.CC_DC -> datePickerViewModel.checkSameDayBookingPayOnlineEligibility(
                                    onEligible = ErrorCheckoutAction(viewModel, extra, context),
                                    onNotEligible = PaymentUnavailableAction(
                                        viewModel = viewModel,
                                        alertTitlePaymentUnavailable = alertTitlePaymentUnavailable,
                                        alertDescPaymentUnavailable = alertDescPaymentUnavailable,
                                        alertButtonTextPaymentUnavailable = alertButtonTextPaymentUnavailable,
                                        fragmentManager = fragmentManager,
                                    ),
                                )
                                // Virtual accounts skip the eligibility check and check out at
                                // once.
                                PaymentGroup.VIRTUAL_ACCOUNT -> viewModel.checkoutOrChangePaymentVA(extra, context)
                                else -> coroutineScope.launch { resetCheckoutAndShowSheet(viewModel, modalSheetState) }
                            }
                        } else {
                            when {
                                (isSameDayLabTest || isSameDayPackage) && extra.healthPlanSummary != null -> fragmentManager?.let {
                                    // Checkout runs only from the continue button; the cancel
                                    // button has text but no callback.
                                    ElvarixErrorDialog.newInstance(
                                        bundle = ElvarixErrorDialog.getBundle(
                                            alertIsCloseIconVisible = false,
                                            alertImageRes = R.drawable.ic_note_booking,
                                            alertTitle = alertTitleConfirmYourBooking,
                                            alertDescription = alertDescConfirmYourBooking,
                                            alertButtonText = alertContinueConfirmYourBooking,
                                            alertCancelButtonText = alertCancelConfirmYourBooking,
                                        ),
                                        onClickButton = { viewModel.checkoutOrChangePaymentVA(extra, context) },
                                    ).show(it, "")
                                }
                                else -> viewModel.checkoutOrChangePaymentVA(extra, context)
                            }
                        }
                    } else {
                        // Each rejected tap raises the shared key by one, so anything keyed on it
                        // sees a new value even when the selection is already empty.
                        ++recompositionKey.value
                        // Clearing the selection disables the button until another payment is
                        // chosen.
                        viewModel.removeSelectedPaymentOption()
                    }
                },
            )
        }
    }
}
