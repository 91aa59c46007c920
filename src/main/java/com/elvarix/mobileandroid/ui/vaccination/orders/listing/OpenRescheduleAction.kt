/*
 * Turns the current order selection into a navigation callback; the id is read from state on every
 * call, not when the object is constructed.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Closes the sheet and opens the reschedule screen for the selected order.
private class OpenRescheduleAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    private val sheetState: ModalBottomSheetState,
    private val orderIdSelected: State<String>
) : () -> Unit {
    override fun invoke() {
        // Launched, not awaited: navigation below runs while the sheet is still animating closed.
        coroutineScope.launch { sheetState.hide() }
        // The destination receives the id under this key.
        val bundle = bundleOf("Order_Id" to orderIdSelected.value)
        navController.navigate(R.id.rescheduleVaccinationFragment, bundle)
    }
}
