/*
 * Turns tapping an order into a callback that records the order's id in the view model, then shows
 * the bottom sheet.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OrderSelectAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: OrdersVaccineListingViewModel,
    private val sheetState: ModalBottomSheetState
) : (VaccineOrderListEntity) -> Unit {
    override fun invoke(order: VaccineOrderListEntity) {
        coroutineScope.launch {
            // Stored first, so the id is in place before the sheet appears.
            viewModel.setOrderId(order.id)
            sheetState.show()
        }
    }
}
