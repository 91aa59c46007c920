package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.model.TestRecommendedTagCategoryItem

/**
 * Rows are the same row when they have the same id; contents are compared with equals.
 */
class TestRecommendedTagCategoryItemDiff : DiffUtil.ItemCallback<TestRecommendedTagCategoryItem>() {
    override fun areItemsTheSame(oldItem: TestRecommendedTagCategoryItem, newItem: TestRecommendedTagCategoryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TestRecommendedTagCategoryItem, newItem: TestRecommendedTagCategoryItem): Boolean =
        oldItem == newItem
}
