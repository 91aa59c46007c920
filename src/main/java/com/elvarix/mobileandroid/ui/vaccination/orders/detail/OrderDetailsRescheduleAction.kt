/*
 * Closes the order details sheet and navigates to the reschedule screen, passing the order id and
 * its reschedule date bounds in a bundle.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderDetailsRescheduleAction(
    private val scope: CoroutineScope,
    private val orderDetails: VaccineOrderEntity,
    private val navController: NavController?,
    private val sheetState: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        // The hide runs in its own coroutine, so the navigation below starts without waiting for
        // the sheet to finish closing.
        scope.launch { sheetState.hide() }
        // The reschedule screen opens its date picker inside the order's reschedule window.
        val bundle = bundleOf(
            "Order_Id" to orderDetails.orderId,
            "Min_Date" to orderDetails.rescheduleStartDate,
            "Max_Date" to orderDetails.rescheduleLimitDate
        )
        // With a null controller nothing navigates, but the sheet still hides.
        navController?.navigate(R.id.rescheduleVaccinationFragment, bundle)
    }
}
