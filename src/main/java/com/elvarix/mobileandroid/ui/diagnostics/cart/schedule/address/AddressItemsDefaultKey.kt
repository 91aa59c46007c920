/*
 * A stateless singleton key function that ignores the given address and always returns null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

internal object AddressItemsDefaultKey : Function1<Address, Void?> {
    override fun invoke(item: Address): Void? = null
}
