/*
 * Maps an index to the key computed from that index and items[index].
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

class ItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
): (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
