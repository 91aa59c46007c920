/*
 * Turns a per-address content-type function into an index-based one by looking up the address in
 * the captured list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

internal class AddressItemsContentType(
    private val contentType: Function1<Address, Any?>,
    private val items: List<Address>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
