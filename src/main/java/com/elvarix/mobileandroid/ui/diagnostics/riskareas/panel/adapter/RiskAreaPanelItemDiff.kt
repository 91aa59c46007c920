package com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model.RiskAreaPanelItem

/**
 * Rows are the same row when they have the same id; contents are compared with equals.
 */
class RiskAreaPanelItemDiff : DiffUtil.ItemCallback<RiskAreaPanelItem>() {
    override fun areItemsTheSame(oldItem: RiskAreaPanelItem, newItem: RiskAreaPanelItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RiskAreaPanelItem, newItem: RiskAreaPanelItem): Boolean =
        oldItem == newItem
}
