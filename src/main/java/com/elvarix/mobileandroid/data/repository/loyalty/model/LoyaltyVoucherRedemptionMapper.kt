/*
 * Maps the redemption response to its entity; a null web view URL becomes empty.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity

fun LoyaltyVoucherRedemptionResponse.toEntity() = LoyaltyVoucherRedemptionEntity(
    webViewUrl = webViewUrl.orEmpty()
)
