/*
 * Models shipping speeds as a sealed type in which each option reports an availability, passed in
 * for three options and fixed for NoneAvailable.
 */
package com.elvarix.mobileandroid.ui.healthshop.interfaces

import com.elvarix.mobileandroid.ui.healthshop.enums.ShippingAvailability

sealed interface ShippingOption {
    val availability: ShippingAvailability

    data class OneHourShipping(override val availability: ShippingAvailability): ShippingOption
    data class OneDayShipping(override val availability: ShippingAvailability): ShippingOption
    data class ThreeToSevenDayShipping(override val availability: ShippingAvailability): ShippingOption
    /**
     * A singleton whose getter always returns NOT_AVAILABLE, so this case can never report itself
     * as available.
     */
    object NoneAvailable : ShippingOption {
        override val availability: ShippingAvailability
            get() = ShippingAvailability.NOT_AVAILABLE
    }
}
