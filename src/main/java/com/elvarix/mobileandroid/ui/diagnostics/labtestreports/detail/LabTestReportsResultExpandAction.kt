/*
 * Click callback that sends OnSetExpandResult for its bound item, identified by its position in
 * the view model's resultStateList.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class LabTestReportsResultExpandAction(
    private val viewModel: LabTestReportDetailViewModel,
    private val data: LabTestReportItem,
) : () -> Unit {

    override fun invoke() {
        // indexOf returns -1 when data is not in resultStateList, and that -1 is sent as is.
        viewModel.onEvent(
            LabTestReportDetailEvent.OnSetExpandResult(viewModel.resultStateList.indexOf(data)),
        )
    }
}
