/*
 * Converts the point calculation response into its domain entity, replacing a missing total_point
 * with an empty string.
 */
@file:JvmName("LoyaltyCalculatePointMapperKt")

package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

fun LoyaltyCalculatePointResponse.toEntity(): LoyaltyCalculatePointEntity {
    return LoyaltyCalculatePointEntity(
        totalPoint = totalPoint.orEmpty()
    )
}
