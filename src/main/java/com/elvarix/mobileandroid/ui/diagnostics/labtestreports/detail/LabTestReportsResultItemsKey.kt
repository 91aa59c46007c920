/*
 * Index-based key adapter that returns key(items[index]). The key it returns must not be null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class LabTestReportsResultItemsKey(
    private val key: (LabTestReportItem) -> Any,
    private val items: List<LabTestReportItem>,
) : (Int) -> Any {

    override fun invoke(index: Int) = key(items[index])
}
