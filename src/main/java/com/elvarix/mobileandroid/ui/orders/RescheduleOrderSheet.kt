/*
 * Fills the view model with an order entity's id, dates and reschedule eligibility, sets the
 * reschedule action for its card type, then shows the bottom sheet.
 */
package com.elvarix.mobileandroid.ui.orders

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.toOrderCardType

/**
 * Suspends until the sheet is shown, so callers must run it in a coroutine.
 */
internal suspend fun showRescheduleOrderSheet(
    viewModel: MyOrdersViewModel,
    entity: OrderItemEntity,
    sheetState: ModalBottomSheetState,
) {
    viewModel.setOrderId(entity.id)
    viewModel.setAppointmentDate(entity)
    viewModel.setOrderExpiryDate(entity)
    viewModel.setRescheduleEligible(entity)
    viewModel.setBottomSheetState(ActionType.RESCHEDULE, entity.orderType.toOrderCardType())
    sheetState.show()
}
