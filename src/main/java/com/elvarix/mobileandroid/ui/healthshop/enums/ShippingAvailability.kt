/*
 * Two-valued flag that ShippingOption uses to mark an option available or not.
 */
package com.elvarix.mobileandroid.ui.healthshop.enums

enum class ShippingAvailability {
    AVAILABLE,
    NOT_AVAILABLE
}
