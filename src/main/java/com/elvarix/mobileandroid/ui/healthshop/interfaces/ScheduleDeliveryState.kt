/*
 * Holds the result of looking up an address for delivery scheduling: no address, an unsupported
 * address, or a valid one with its options.
 */
package com.elvarix.mobileandroid.ui.healthshop.interfaces

import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions

sealed interface ScheduleDeliveryState {
    /**
     * shippingDeliveryOptions may be null, and selectedShipping stays null until a value is
     * passed.
     */
    data class ValidAddressFound(
        val selectedAddress: Address,
        val shippingDeliveryOptions: ShippingDeliveryOptions?,
        val selectedShipping: ShippingOption? = null
    ): ScheduleDeliveryState

    data class UnsupportedAddress(val address: Address): ScheduleDeliveryState

    object NoAddressFound: ScheduleDeliveryState
}
