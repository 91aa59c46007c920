/*
 * Turns a list index into a key by applying key to the item at that index.
 */
package com.elvarix.mobileandroid.ui.healthshop

public class ItemsKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
