/*
 * Opens or closes the order details bottom sheet on tap, but only for orders marked eligible for
 * rescheduling.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderDetailsToggleSheetAction(
    private val orderDetails: VaccineOrderEntity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        // Only orders that can be rescheduled open the sheet
        if (orderDetails.rescheduleEligible) {
            // Visibility is read inside the coroutine, so a visible sheet hides and a hidden one
            // shows.
            scope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide()
                } else {
                    sheetState.show()
                }
            }
        }
    }
}
