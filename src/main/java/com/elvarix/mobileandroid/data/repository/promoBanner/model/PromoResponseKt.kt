/*
 * Copies the promo code, vaccine id and outlet id of a promo response unchanged into a
 * PromoEntity.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.elvarix.mobileandroid.domain.promo.entity.PromoEntity

fun PromoResponse.toItemBody(): PromoEntity {
    return PromoEntity(
        promoCode = promoCode,
        vaccineId = vaccineId,
        outletId = outletId
    )
}
