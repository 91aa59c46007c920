package com.elvarix.mobileandroid.ui.orders

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the action for the selected order together with the bottom sheet state
 */
class OrderSelectedAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: MyOrdersViewModel,
    private val sheetState: ModalBottomSheetState
) : (OrderItemEntity) -> Unit {
    /**
     * Each selection starts its own coroutine in the given scope, so a second tap launches another
     * job rather than waiting for the first.
     */
    override fun invoke(orderItem: OrderItemEntity) {
        coroutineScope.launch { showRescheduleOrderSheet(viewModel, orderItem, sheetState) }
    }
}
