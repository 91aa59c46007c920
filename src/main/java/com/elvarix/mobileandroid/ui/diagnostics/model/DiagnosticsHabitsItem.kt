/*
 * A diagnostics list entry that carries the habit cards for one row; equality compares type and
 * the card list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.model

import com.elvarix.mobileandroid.design.browsetestcard.BrowseTestCardItem

data class DiagnosticsHabitsItem(
    val type: Int,
    val habits: List<BrowseTestCardItem>
): DiagnosticsItem(type)
