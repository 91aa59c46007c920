/*
 * Turns a tap on an upcoming consultation into a coroutine that runs showCancelSheet, so the
 * non-suspending click callback can still open the sheet.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CancelOrderClick(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ConsultationHomeViewModel,
    private val sheetState: ModalBottomSheetState,
) : (UpcomingConsultationEntity) -> Unit {
    override fun invoke(entity: UpcomingConsultationEntity) {
        // Launched because showCancelSheet suspends until the sheet is shown.
        coroutineScope.launch {
            showCancelSheet(viewModel, entity, sheetState)
        }
    }
}
