/*
 * A tag category with id, code and name, plus a mutable selection flag that starts unselected.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.model

data class TestRecommendedTagCategoryItem(
    val id: Int,
    val code: String,
    val name: String,
    var selected: Boolean = false
)
