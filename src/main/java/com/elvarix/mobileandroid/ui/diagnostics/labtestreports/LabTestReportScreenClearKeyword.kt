/*
 * Clears the search by setting an empty keyword, with the flag true.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

class LabTestReportScreenClearKeyword(
    private val viewModel: LabTestReportsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setKeywordSearch("", true)
    }
}
