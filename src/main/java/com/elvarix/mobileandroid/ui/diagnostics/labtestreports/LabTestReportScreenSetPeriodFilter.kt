/*
 * Stores one chosen period chip as the selected period filter. Unlike the apply action, it neither
 * hides the sheet nor resets the modal state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

class LabTestReportScreenSetPeriodFilter(
    private val viewModel: LabTestReportsViewModel,
) : (ChipFilterModel) -> Unit {
    override fun invoke(selected: ChipFilterModel) {
        viewModel.setSelectedPeriodFilter(selected)
    }
}
