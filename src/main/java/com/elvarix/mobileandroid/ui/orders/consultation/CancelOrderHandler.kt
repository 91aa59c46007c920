/*
 * Opens the bottom sheet for cancelling an order: each tap launches a coroutine that stores the
 * tapped order and the CANCEL action in the view model, then shows the sheet.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationItemEntity
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelOrderHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: MyOrdersConsultationViewModel,
    private val sheetState: ModalBottomSheetState,
) : (OrderConsultationItemEntity) -> Unit {
    override fun invoke(entity: OrderConsultationItemEntity) {
        // The order and action are stored before show(), so both are already set when the sheet
        // starts opening; show() is a suspend call, hence the launch.
        coroutineScope.launch {
            viewModel.setSelectedOrder(entity)
            viewModel.setBottomSheetState(ActionType.CANCEL)
            sheetState.show()
        }
    }
}
