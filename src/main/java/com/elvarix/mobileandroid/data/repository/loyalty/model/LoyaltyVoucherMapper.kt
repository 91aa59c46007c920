/*
 * Converts a voucher response to its entity; each of the seven text fields becomes an empty string
 * when null, and the dates stay unparsed strings.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity

fun LoyaltyVoucherResponse.toEntity() = LoyaltyVoucherEntity(
    voucherCode = voucherCode.orEmpty(),
    rewardImage = rewardImage.orEmpty(),
    rewardName = rewardName.orEmpty(),
    rewardCreatedAt = rewardCreatedAt.orEmpty(),
    rewardExpiredDate = rewardExpiredDate.orEmpty(),
    description = description.orEmpty(),
    termsAndConditions = termsAndConditions.orEmpty(),
)
