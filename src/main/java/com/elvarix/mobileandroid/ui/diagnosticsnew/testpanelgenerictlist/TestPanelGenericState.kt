/*
 * Immutable screen state holding the category list and the selected category, empty and unselected
 * by default.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.model.CategoryTestPanel

data class TestPanelGenericState(
    val categories: List<CategoryTestPanel> = emptyList(),
    val selectedCategory: CategoryTestPanel? = null,
)
