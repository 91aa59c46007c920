/*
 * Adapts an (index, item) key function to take only an index, looking up the item.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int) = key(index, items[index])
}
