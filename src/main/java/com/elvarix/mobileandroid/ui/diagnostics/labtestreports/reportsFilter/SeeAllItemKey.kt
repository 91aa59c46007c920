/*
 * Maps a list position to the key that the key function gives for the item at that position; a
 * position outside items throws.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

internal class SeeAllItemKey(private val key: (Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }


}
