/*
 * Holds the one-day delivery choice, where only infoEmptyStock may be null.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.model

import java.math.BigDecimal

data class OneDayDelivery(
    val allow: Boolean,
    val cost: BigDecimal,
    val label: String,
    val name: String,
    val storeId: Int,
    val infoEmptyStock: List<String>?
)
