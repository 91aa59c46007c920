/*
 * Property reference that reads an item's id, usable as a function from LabTestReportItem to its
 * id.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal val LabTestReportItemIdProperty = LabTestReportItem::id
