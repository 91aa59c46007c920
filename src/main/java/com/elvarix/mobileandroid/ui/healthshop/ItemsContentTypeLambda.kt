/*
 * Turns a list index into a content type by passing the item at that index to contentType.
 */
package com.elvarix.mobileandroid.ui.healthshop

public class ItemsContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * An index outside items fails at the list lookup before contentType runs.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
