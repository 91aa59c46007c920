/*
 * Maps a promo item response onto its domain entity, passing nullable fields through orEmpty
 * helpers and folding the availability flags into one.
 */
@file:JvmName("TransactionPromoItemResponseKt")

package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoItemEntity

fun TransactionPromoItemResponse.toEntity(): TransactionPromoItemEntity {
    // enabled is true only when all three flags resolve to true; for example, quota true, active
    // true and valid false gives false, and a null itemCodes becomes emptyList().
    return TransactionPromoItemEntity(
        imageUrl = imageUrl.orEmpty(),
        promoCode = promoCode.orEmpty(),
        promoStartDate = promoStartDate.orEmpty(),
        promoEndDate = promoEndDate.orEmpty(),
        enabled = isQuotaAvailable.orEmpty(false)
                && isPromoActive.orEmpty(false)
                && isValidItem.orEmpty(false),
        itemCodes = itemCodes ?: emptyList()
    )
}
