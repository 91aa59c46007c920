/*
 * List row for the empty state, with default view type 4.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model

data class TestRecommendedEmptyItem(
    val id: Int,
    val type: Int = 4
) : TestRecommendedItem(type, id)
