/*
 * Defines four fixed constants that callers can switch on, with no attached data or behaviour.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums

enum class AddressFlow {
    DIAGNOSTIC,
    HEALTH_SHOP,
    USER_PROFILE,
    DOCTOR_CONSULTATION
}
