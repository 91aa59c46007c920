/*
 * Groups a member's point balance, tier progress and qualification point bounds; every field
 * defaults to zero or an empty string.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyUserProfileEntity(
    val pointTierProgress: Int = 0,
    val memberPointBalance: Int = 0,
    val currentMothMemberPointExpired: Int = 0,
    val tierName: String = "",
    val tierIcon: String = "",
    val isSpecialTier: Int = 0,
    val minQualificationPoint: Int = 0,
    val maxQualificationPoint: Int = 0
)
