package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

/**
 * Contains test and recommended item view type identifiers.
 */
object TestRecommendedViewType {
    /**
     * Test result item type for the [TestRecommendedResultAdapter].
     */
    const val VIEW_TYPE_TEST_RESULT = 1

    /**
     * Filter item type for the [TestRecommendedResultAdapter].
     */
    const val VIEW_TYPE_FILTER = 2

    /**
     * Footer item type for the [TestRecommendedResultAdapter].
     */
    const val VIEW_TYPE_FOOTER = 3

    /**
     * Empty item type for the [TestRecommendedResultAdapter].
     */
    const val VIEW_TYPE_EMPTY = 4
}
