/*
 * Suspending action that hides the bottom sheet. Only after hide() returns does it set the modal
 * filter state to NONE.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class LabTestReportScreenHideSheetAndResetState(
    private val modalSheetState: ModalBottomSheetState,
    private val viewModel: LabTestReportsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the hide call completes.
        modalSheetState.hide()
        viewModel.setModalFilterState(ModalFilterState.NONE)
    }
}
