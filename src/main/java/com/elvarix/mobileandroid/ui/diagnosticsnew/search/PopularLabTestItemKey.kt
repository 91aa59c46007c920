/*
 * Turns a key function over items into one over indexes by looking up items[index].
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

class PopularLabTestItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }

}
