/*
 * Type codes that RiskAreaTestAdapter uses to choose a header or a test holder.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter

object RiskAreaViewType {
    const val VIEW_TYPE_HEADER = 1
    const val VIEW_TYPE_TEST_ITEM = 2
}
