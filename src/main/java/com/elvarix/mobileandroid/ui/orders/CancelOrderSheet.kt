/*
 * Opens the cancel bottom sheet for an order card by recording the cancel action and that card in
 * the view model, then showing the sheet.
 */
package com.elvarix.mobileandroid.ui.orders

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelOrderSheet(
    private val coroutineScope: CoroutineScope,
    private val viewModel: MyOrdersViewModel,
    private val sheetState: ModalBottomSheetState,
) : Function1<OrderCardType, Unit> {
    override fun invoke(orderCard: OrderCardType) {
        // show() is a suspend call, so both steps run in a coroutine launched on the given scope.
        coroutineScope.launch {
            viewModel.setBottomSheetState(ActionType.CANCEL, orderCard)
            sheetState.show()
        }
    }
}
