/*
 * Holds the one-hour delivery choice, with the same fields as OneDayDelivery.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.model

import java.math.BigDecimal

data class OneHourDelivery(
    val allow: Boolean,
    val cost: BigDecimal,
    val label: String,
    val name: String,
    val storeId: Int,
    val infoEmptyStock: List<String>?
)
