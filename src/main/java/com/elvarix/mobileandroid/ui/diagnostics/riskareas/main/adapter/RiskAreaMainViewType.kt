/*
 * Integer view-type ids shared by the adapter and each item's getItemType.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.adapter

object RiskAreaMainViewType {
    const val VIEW_TYPE_HEADER = 1
    const val VIEW_TYPE_PANEL_ITEM = 2
    const val VIEW_TYPE_TEST_ITEM = 3
}
