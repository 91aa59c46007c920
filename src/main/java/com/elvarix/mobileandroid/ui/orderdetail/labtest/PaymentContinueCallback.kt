/*
 * Decides where the continue-payment action goes for a lab test order: back one screen when opened
 * from payment details, otherwise into a reschedule or regular payment flow. The reschedule flow
 * is picked from the order's reschedule payment status and the detail in
 * paymentRescheduleDetailState, and each payment path is handed a click that raises the
 * PAYMENT_EXPIRED sheet.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption

class PaymentContinueCallback(
    private val isFromPaymentDetails: Boolean,
    private val navController: NavController,
    private val state: OrderDetailState<LabTestOrderDetailEntity>,
    private val paymentRescheduleDetailState: State<PaymentDetailsEntity?>,
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        if (isFromPaymentDetails) {
            // Coming from payment details, popping the back stack returns to the previous
            // destination instead of starting another payment flow.
            navController.popBackStack()
        } else {
            val isWaitingRescheduleStatus =
                state.orderDetail.reschedulePaymentStatus.toOrderStatus(OrdersCategory.LAB_TEST) ==
                        OrdersStatus.WaitingForPayment

            // With no reschedule detail the safe call yields null, so this is false.
            val isPayAfterVisit =
                paymentRescheduleDetailState.value?.paymentMethod == "PAY_AT_CLINIC"
            if (isWaitingRescheduleStatus) {
                if (isPayAfterVisit) {
                    // Example: status maps to WaitingForPayment and the method is "PAY_AT_CLINIC",
                    // so payment options open with PAY_AT_CLINIC and true.
                    goToPaymentOptionsFragment(
                        state, navController, PaymentOption.PAY_AT_CLINIC,
                        true
                    )
                } else {
                    continuePaymentReschedule(
                        state,
                        navController,
                        paymentRescheduleDetailState.value,
                        PaymentExpiredFirstClick(onEventLabTest)
                    )

                }
            } else {
                continuePayment(
                    state, navController,
                    PaymentExpiredSecondClick(onEventLabTest)
                )
            }
        }
    }
}
