/*
 * A diagnostics list entry that holds two lists for the recommended tests section, one of tag
 * categories and one of result categories; as a data class, its equality compares type and both
 * lists.
 */
package com.elvarix.mobileandroid.ui.diagnostics.model

import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.model.TestRecommendedResultCategoryItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.model.TestRecommendedTagCategoryItem

data class DiagnosticsTestRecommendItem(
    val type: Int,
    val tagCategory: List<TestRecommendedTagCategoryItem>,
    val resultCategory: List<TestRecommendedResultCategoryItem>
): DiagnosticsItem(type)
