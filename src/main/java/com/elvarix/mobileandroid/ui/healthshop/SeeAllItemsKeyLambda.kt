package com.elvarix.mobileandroid.ui.healthshop

/** Maps an index to the [key] of the item at that index, as [LazyListScope.items] expects. */
class SeeAllItemsKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * index must be below items.size, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
