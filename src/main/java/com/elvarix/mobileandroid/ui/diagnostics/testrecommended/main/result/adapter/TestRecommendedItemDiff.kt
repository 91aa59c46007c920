package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedItem

/**
 * Rows are the same row when they have the same view type and id; contents are compared with equals.
 */
class TestRecommendedItemDiff : DiffUtil.ItemCallback<TestRecommendedItem>() {
    override fun areItemsTheSame(oldItem: TestRecommendedItem, newItem: TestRecommendedItem): Boolean =
        oldItem.itemType == newItem.itemType && oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: TestRecommendedItem, newItem: TestRecommendedItem): Boolean =
        oldItem == newItem
}
