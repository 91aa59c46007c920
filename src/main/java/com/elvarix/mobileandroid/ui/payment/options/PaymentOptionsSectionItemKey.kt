/*
 * Derives a list item's key from its index and the item at that index.
 */
package com.elvarix.mobileandroid.ui.payment.options

class PaymentOptionsSectionItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
