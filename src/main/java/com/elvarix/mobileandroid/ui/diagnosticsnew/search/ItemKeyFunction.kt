/*
 * Computes a list key by passing each index and its item to key.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

class ItemKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? =
        key(idx, items[idx])
}
