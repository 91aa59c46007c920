/*
 * Adapts an item-based key function to index lookup; the key may be null.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

private class ItemKeyFunction(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
