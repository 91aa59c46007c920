/*
 * Adapts a per-item key function into a key lookup by index over a fixed item list.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

class ConsultationBookingItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
