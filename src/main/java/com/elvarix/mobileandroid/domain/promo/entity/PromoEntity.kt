/*
 * Groups a promo code with vaccine and outlet ids; no defaults.
 */
package com.elvarix.mobileandroid.domain.promo.entity

data class PromoEntity(
    val promoCode: String,
    val vaccineId: String,
    val outletId: String,
)
