/*
 * Turns a content-type function over items into one over indexes by looking up items[index].
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

class PopularLabTestItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }

}
