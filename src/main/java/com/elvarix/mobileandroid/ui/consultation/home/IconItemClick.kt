/*
 * Wraps an icon item as a no-argument callback that calls its onClick.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem

private class IconItemClick(
    private val item: IconScrollViewItem,
) : () -> Unit {
    override fun invoke() {
        item.onClick()
    }
}
