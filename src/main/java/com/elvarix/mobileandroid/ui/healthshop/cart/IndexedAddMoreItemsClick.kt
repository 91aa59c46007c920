package com.elvarix.mobileandroid.ui.healthshop.cart

/**
 * Adapts a no-argument callback to a callback that takes an Int.
 */
internal class IndexedAddMoreItemsClick(
    private val onAddMoreItemsClick: () -> Unit,
) : (Int) -> Unit {
    // The index is ignored; any click adds more items.
    override fun invoke(index: Int) {
        onAddMoreItemsClick()
    }
}
