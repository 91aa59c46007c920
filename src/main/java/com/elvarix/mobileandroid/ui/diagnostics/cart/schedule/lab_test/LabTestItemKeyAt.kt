/*
 * Turns a per-item key function into an index lookup over items, always giving non-null keys.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

class LabTestItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
