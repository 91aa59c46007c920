/*
 * Row carrying a list of panels; it passes type code 2 and its id to RiskAreaItem.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model

import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model.RiskAreaPanelItem

data class RiskAreaMainPanelItem(
    val id: Int,
    val panels: List<RiskAreaPanelItem>
): RiskAreaItem(2, id)
