package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestSuperItem

/**
 * Rows are the same row when they have the same view type and id; contents are compared with equals.
 */
class RiskAreaItemDiff : DiffUtil.ItemCallback<RiskAreaTestSuperItem>() {
    override fun areItemsTheSame(oldItem: RiskAreaTestSuperItem, newItem: RiskAreaTestSuperItem): Boolean =
        oldItem.getItemType() == newItem.getItemType() && oldItem.getItemId() == newItem.getItemId()

    override fun areContentsTheSame(oldItem: RiskAreaTestSuperItem, newItem: RiskAreaTestSuperItem): Boolean =
        oldItem == newItem
}
