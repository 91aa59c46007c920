/*
 * Applies the period, branch and doctor chip selections from the bottom sheet. It sends them to
 * the view model, starts hiding the sheet, then sets the modal filter state to NONE.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// BottomSheet actions
class LabTestReportScreenApplyFilters(
    private val viewModel: LabTestReportsViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : (List<ChipFilterModel>, List<ChipFilterModel>, List<ChipFilterModel>) -> Unit {
    override fun invoke(
        periods: List<ChipFilterModel>,
        branches: List<ChipFilterModel>,
        doctors: List<ChipFilterModel>,
    ) {
        viewModel.setAndUpdateFilters(periods, branches, doctors)
        // hide() suspends, so it is launched; the state reset below runs without waiting for the
        // sheet to close.
        coroutineScope.launch { modalSheetState.hide() }
        viewModel.setModalFilterState(ModalFilterState.NONE)
    }
}
