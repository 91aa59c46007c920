package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.model.TestRecommendedResultCategoryItem

/**
 * Rows are the same row when they have the same id; contents are compared with equals.
 */
class TestRecommendedResultCategoryItemDiff : DiffUtil.ItemCallback<TestRecommendedResultCategoryItem>() {
    override fun areItemsTheSame(oldItem: TestRecommendedResultCategoryItem, newItem: TestRecommendedResultCategoryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TestRecommendedResultCategoryItem, newItem: TestRecommendedResultCategoryItem): Boolean =
        oldItem == newItem
}
