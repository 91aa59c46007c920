/*
 * Converts the promo-use reply into a discount entity by resolving the status string to a
 * PromoStatus and copying each Data field with a default.
 */
@file:JvmName("UseTransactionPromoResponseKt")

package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.promo.entity.PromoStatus
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity

fun UseTransactionPromoResponse.toEntity(): TransactionPromoDiscountEntity {
    // Scans every PromoStatus for the first whose value equals the status, and any string that
    // matches none falls back to NotFound.
    val statusResId = PromoStatus.values().find { it.value == status.orEmpty() } ?: PromoStatus.NotFound
    // If data is null, each data?. read yields null, so every price goes through orEmpty with the
    // default 0.
    return TransactionPromoDiscountEntity(
        status = statusResId,
        promoCode = data?.promoCode.orEmpty(),
        promoNameID = data?.promoNameID.orEmpty(),
        promoNameEN = data?.promoNameEN.orEmpty(),
        discountAmount = data?.discountAmount.orEmpty(0),
        pricePPN = data?.pricePPN.orEmpty(0),
        priceTotal = data?.priceTotal.orEmpty(0),
        priceOriginal = data?.priceOriginal.orEmpty(0),
        priceActual = data?.priceActual.orEmpty(0),
    )
}
