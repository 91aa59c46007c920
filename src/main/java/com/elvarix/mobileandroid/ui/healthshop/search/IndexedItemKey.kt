/*
 * Maps an index to a key built from that position and its list entry.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

private class IndexedItemKey(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
