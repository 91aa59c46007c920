/*
 * Footer row in the recommended list, with default view type 3.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model

data class TestRecommendedFooterItem(
    val id: Int,
    val type: Int = 3
) : TestRecommendedItem(type, id)
