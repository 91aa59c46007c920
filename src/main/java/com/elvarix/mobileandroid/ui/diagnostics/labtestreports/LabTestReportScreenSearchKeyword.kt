/*
 * Sends a search keyword to the view model with the flag false; the clear action passes true
 * instead.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

// Search actions
class LabTestReportScreenSearchKeyword(
    private val viewModel: LabTestReportsViewModel,
) : (String) -> Unit {
    override fun invoke(searchKeyword: String) {
        viewModel.setKeywordSearch(searchKeyword, false)
    }
}
