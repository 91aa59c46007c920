/*
 * A one-argument callback that forwards the chosen address to the screen view model's
 * selectAddress.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlin.Unit

internal class AddressSelectHandler(
    private val viewModel: AddressScreenViewModel,
) : Function1<Address, Unit> {
    override fun invoke(item: Address) {
        viewModel.selectAddress(item)
    }
}
