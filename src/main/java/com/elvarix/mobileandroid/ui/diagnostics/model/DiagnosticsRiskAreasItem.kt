/*
 * A diagnostics list entry that carries the risk area cards; equality compares type and the card
 * list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.model

import com.elvarix.mobileandroid.design.browsetestcard.BrowseTestCardItem

data class DiagnosticsRiskAreasItem(
    val type: Int,
    val riskAreas: List<BrowseTestCardItem>
): DiagnosticsItem(type)
