/*
 * Adapts a per-item content-type function into a lookup by index over a fixed item list.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

class ConsultationBookingContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
