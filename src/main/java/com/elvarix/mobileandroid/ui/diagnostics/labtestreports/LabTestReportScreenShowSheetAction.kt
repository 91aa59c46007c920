/*
 * Shows the filter bottom sheet. In a launched coroutine it first sets the modal filter state to
 * INITIALS, then suspends on show().
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LabTestReportScreenShowSheetAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: LabTestReportsViewModel,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The state is set first, so it is already INITIALS before show() starts.
            viewModel.setModalFilterState(ModalFilterState.INITIALS)
            modalSheetState.show()
        }
    }
}
