/*
 * Result type in which all three delivery choices are non-nullable.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.model

data class ShippingDeliveryOptions(
    val oneDayDelivery: OneDayDelivery,
    val oneHourDelivery: OneHourDelivery,
    val paket: Paket
)
