/*
 * Routes the pay-reschedule action for a lab test order. When a reschedule payment detail exists,
 * it either shows the PAYMENT_EXPIRED sheet once that detail's expiry has passed or opens payment
 * options with the reschedule method; when none exists, it opens payment options with the order's
 * original method.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.orEmpty

class PaymentRescheduleClick(
    private val state: OrderDetailState<LabTestOrderDetailEntity>,
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    private val navController: NavController,
    private val paymentRescheduleDetailState: State<PaymentDetailsEntity?>,
) : (Boolean) -> Unit {
    override fun invoke(isForPaymentReschedule: Boolean) {
        // Looked up from the original order's method and used only when no reschedule payment
        // detail exists. A missing or unknown method gives null.
        val paymentOption = PaymentOption.values().firstOrNull {
            it.name == state.paymentDetail?.paymentMethod.orEmpty()
        }
        if (paymentRescheduleDetailState.value != null) {
            // Expiry is compared in epoch millis; an expiry equal to the current time already
            // counts as expired.
            if ((paymentRescheduleDetailState.value?.paymentExpiredTime.iso8601ToMillis())
                <= System.currentTimeMillis()
            ) {
                onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.PAYMENT_EXPIRED))
            } else {
                val paymentOptionReschedule =
                    PaymentOption.valueOf(paymentRescheduleDetailState.value?.paymentMethod.orEmpty())
                goToPaymentOptionsFragment(state, navController, paymentOptionReschedule, true)
            }
        } else {
            // The false flag here, against true in the reschedule branch, separates the
            // original-order route from the reschedule route.
            goToPaymentOptionsFragment(state, navController, paymentOption, false)
        }
    }
}
