/*
 * Sets the modal filter state to INITIALS; takes no arguments.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

class LabTestReportScreenSetInitialsFilter(
    private val viewModel: LabTestReportsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setModalFilterState(ModalFilterState.INITIALS)
    }
}
