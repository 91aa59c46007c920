/*
 * Holds the Paket delivery choice, shaped like the other two choices.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.model

import java.math.BigDecimal

data class Paket(
    val allow: Boolean,
    val cost: BigDecimal,
    val label: String,
    val name: String,
    val storeId: Int,
    val infoEmptyStock: List<String>?
)
