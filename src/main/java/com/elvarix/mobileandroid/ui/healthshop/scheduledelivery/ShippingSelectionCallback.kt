package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import com.elvarix.mobileandroid.ui.healthshop.interfaces.ShippingOption

/**
 * Action on Shipping Selection is made
 */
internal class ShippingSelectionCallback(
    private val viewModel: ScheduleDeliveryViewModel
) : (ShippingOption) -> Unit {
    /**
     * Forwards every selection to setSelectedShipping for this screen's view model.
     */
    override fun invoke(shipping: ShippingOption) {
        setSelectedShipping(shipping, viewModel)
    }
}
