/*
 * Wraps cart checkout in a no-argument callback that reads the selected clinic only when invoked,
 * so the latest choice is used.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

internal class CheckoutCartAction(
    private val viewModel: RescheduleTestLandingViewModel,
    private val orderDetails: OrderDetailsEntity?,
    private val selectedClinic: State<LabTestLocation?>,
) : Function0<Unit> {
    override fun invoke() {
        // Falls back to "labId" when no clinic is chosen and to "OFFLINE" when order details or
        // the referral type are missing.
        viewModel.checkoutCart(
            appointmentClinicId = getSelectedClinic(selectedClinic)?.labId ?: "labId",
            referralType = orderDetails?.referralType ?: "OFFLINE"
        )
    }
}
