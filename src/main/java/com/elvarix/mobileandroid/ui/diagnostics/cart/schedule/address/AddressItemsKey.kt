/*
 * Turns a per-address key function into an index-based one by reading the address at that index of
 * the captured list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

internal class AddressItemsKey(
    private val key: Function1<Address, Any>,
    private val items: List<Address>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
