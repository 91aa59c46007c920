/*
 * Records the consultation and the CANCEL action on the view model before it shows the sheet, so
 * that state is already set when the sheet opens.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.ui.orders.models.ActionType

internal suspend fun showCancelSheet(
    viewModel: ConsultationHomeViewModel,
    entity: UpcomingConsultationEntity,
    sheetState: ModalBottomSheetState,
) {
    viewModel.setSelectedOrder(entity)
    viewModel.setBottomSheetState(ActionType.CANCEL)
    sheetState.show()
}
