/*
 * Adapts an item-based content-type function so it can be called with a list index.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

private class ItemContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
