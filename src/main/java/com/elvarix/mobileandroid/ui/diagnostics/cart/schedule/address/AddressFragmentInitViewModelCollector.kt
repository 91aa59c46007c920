/*
 * Collects the address UI state. On a Success emission it calls the fragment's resetAndNavigate,
 * and it ignores every other state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import kotlinx.coroutines.flow.FlowCollector

internal class AddressFragmentInitViewModelCollector(
    private val fragment: AddressFragment
) : FlowCollector<UiStateHomeServiceAddress> {
    override suspend fun emit(address: UiStateHomeServiceAddress) {
        if (address is UiStateHomeServiceAddress.Success) {
            fragment.resetAndNavigate()
        }
    }
}
