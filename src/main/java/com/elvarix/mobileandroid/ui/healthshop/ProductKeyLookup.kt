package com.elvarix.mobileandroid.ui.healthshop

// Maps an item index to its key by passing the index and the item at it to the key function.
class ProductKeyLookup<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before the key function runs.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
