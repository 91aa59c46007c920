package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

/**
 * Address change callback that does nothing.
 */
internal object NoOpAddressCallback: (Address?) -> Unit {
    /**
     * Both null and non-null addresses are ignored, with no side effects.
     */
    override fun invoke(address: Address?) {
        // no_op
        return
    }
}
