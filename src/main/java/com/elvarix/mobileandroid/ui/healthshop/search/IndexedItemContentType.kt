package com.elvarix.mobileandroid.ui.healthshop.search

/**
 * An index outside items still throws, because the entry is read before null is returned.
 */
private class IndexedItemContentType(
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but every entry shares the default (null) content type.
        items[index]
        return null
    }
}
