/*
 * Converts the profile response to its entity: null numbers become 0, null strings become empty.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity

fun LoyaltyUserProfileResponse.toEntity() = LoyaltyUserProfileEntity(
    pointTierProgress = pointTierProgress ?: 0,
    memberPointBalance = memberPointBalance ?: 0,
    currentMothMemberPointExpired = currentMothMemberPointExpired ?: 0,
    tierName = tierName.orEmpty(),
    tierIcon = tierIcon.orEmpty(),
    isSpecialTier = isSpecialTier ?: 0,
    minQualificationPoint = minQualificationPoint ?: 0,
    maxQualificationPoint = maxQualificationPoint ?: 0
)
