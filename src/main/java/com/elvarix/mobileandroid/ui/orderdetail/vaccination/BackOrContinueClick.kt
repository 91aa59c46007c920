/*
 * Chooses between two actions on click: it returns to the previous destination, or it continues
 * payment for the vaccination order held in state.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState

class BackOrContinueClick(
    private val isFromPaymentDetails: Boolean,
    private val navController: NavController,
    private val state: OrderDetailState<VaccinationOrderDetailEntity>,
    private val onEventVaccination: (OrderDetailVaccinationEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (isFromPaymentDetails) {
            navController.popBackStack()
        } else {
            // The PaymentExpiredSheetClick passed here gives continuePayment a way to request the
            // payment-expired sheet through onEventVaccination.
            continuePayment(
                state,
                navController,
                PaymentExpiredSheetClick(onEventVaccination)
            )
        }
    }
}
