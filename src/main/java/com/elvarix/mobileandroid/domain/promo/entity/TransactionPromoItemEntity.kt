/*
 * Describes one promo: its code, date window, enabled flag and the item codes it covers.
 */
package com.elvarix.mobileandroid.domain.promo.entity

data class TransactionPromoItemEntity(
    val imageUrl: String,
    val promoCode: String,
    val promoStartDate: String,
    val promoEndDate: String,
    val enabled: Boolean,
    val itemCodes: List<String>,
)
