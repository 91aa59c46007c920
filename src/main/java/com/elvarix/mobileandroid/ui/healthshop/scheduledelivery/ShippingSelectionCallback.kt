package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import com.elvarix.mobileandroid.ui.healthshop.interfaces.ShippingOption

/**
 * Action on Shipping Selection is made
 */
internal object ShippingSelectionCallback: (ShippingOption) -> Unit {
    /**
     * Stateless object that forwards every selection to setSelectedShipping, so all users share
     * one target.
     */
    override fun invoke(shipping: ShippingOption) {
        setSelectedShipping(shipping)
    }
}
