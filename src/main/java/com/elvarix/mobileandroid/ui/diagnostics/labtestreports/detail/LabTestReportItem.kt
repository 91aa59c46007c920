/*
 * Describes one expandable detail card: id, title string resource, content placement and an
 * expanded flag that starts true.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCardContent

data class LabTestReportItem(
    val id: Int,
    @StringRes val title: Int,
    val contentSide: ExpandableCardContent,
    var expanded: Boolean = true,
)
