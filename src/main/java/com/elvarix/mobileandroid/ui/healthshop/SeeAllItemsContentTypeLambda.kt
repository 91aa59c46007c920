package com.elvarix.mobileandroid.ui.healthshop

/** Maps an index to the [contentType] of the item at that index, as [LazyListScope.items] expects. */
class SeeAllItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * items is read on each call, so index must be below items.size.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
