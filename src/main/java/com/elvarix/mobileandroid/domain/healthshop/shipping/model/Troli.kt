/*
 * Pairs an Int id with an Int qty inside ShippingDeliveryDetail.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.model

data class Troli(
    val id: Int,
    val qty: Int
)
