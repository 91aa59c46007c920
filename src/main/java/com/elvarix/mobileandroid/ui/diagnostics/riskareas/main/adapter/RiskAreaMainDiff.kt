package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaItem

/**
 * Rows are the same row when they have the same view type and id; contents are compared with equals.
 */
class RiskAreaMainDiff : DiffUtil.ItemCallback<RiskAreaItem>() {
    override fun areItemsTheSame(oldItem: RiskAreaItem, newItem: RiskAreaItem): Boolean =
        oldItem.getItemType() == newItem.getItemType() && oldItem.getItemId() == newItem.getItemId()

    override fun areContentsTheSame(oldItem: RiskAreaItem, newItem: RiskAreaItem): Boolean =
        oldItem == newItem
}
