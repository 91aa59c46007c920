/*
 * Turns an item-based content-type selector into an index-based one by applying it to
 * items[index]. An out-of-range index throws.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class LabTestReportsResultItemsContentType(
    private val contentType: (LabTestReportItem) -> Any?,
    private val items: List<LabTestReportItem>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = contentType(items[index])
}
