/*
 * Turns a per-item content-type function into an index lookup over items; an index out of range
 * throws.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

class LabTestItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
