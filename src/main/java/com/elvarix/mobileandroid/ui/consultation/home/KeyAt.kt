/*
 * Maps a list index to the key of that item.
 */
package com.elvarix.mobileandroid.ui.consultation.home

private class KeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
