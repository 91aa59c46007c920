/*
 * Request sent to ShippingDetailRepository, with coordinates kept as strings.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.model

data class ShippingDeliveryDetail(
    val latitude: String,
    val longitude: String,
    val troli: List<Troli>
)
