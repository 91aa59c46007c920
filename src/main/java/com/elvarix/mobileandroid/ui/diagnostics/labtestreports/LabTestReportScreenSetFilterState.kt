/*
 * Sets whatever modal filter state the caller passes, forwarding it straight to the view model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

class LabTestReportScreenSetFilterState(
    private val viewModel: LabTestReportsViewModel,
) : (ModalFilterState) -> Unit {
    override fun invoke(state: ModalFilterState) {
        viewModel.setModalFilterState(state)
    }
}
