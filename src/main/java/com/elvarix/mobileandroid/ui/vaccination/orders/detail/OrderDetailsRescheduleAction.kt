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
        // The hide is launched without waiting, so navigation begins while the sheet is still
        // closing.
        scope.launch { sheetState.hide() }
        val bundle = bundleOf("Order_Id" to orderDetails.orderId)
        // Without a NavController, the sheet hides but nothing navigates.
        navController?.navigate(R.id.rescheduleVaccinationFragment, bundle)
    }
}
