/*
 * Binds a fixed tab index to the selection callback for click handlers.
 */
package com.elvarix.mobileandroid.ui.ordersnew

internal class TabSelectOnClick(
    private val onSelectedTab: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onSelectedTab(index)
    }
}
