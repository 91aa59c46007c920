/*
 * Common base for list rows, carrying the view type and id that each subclass passes in.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model

abstract class TestRecommendedItem(
    val itemType: Int,
    val itemId: Int,
)
