/*
 * Gson model of the member's loyalty profile: points, tier progress, tier name and icon, and
 * qualification point range, all nullable.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyUserProfileResponse(
    @SerializedName("point_tier_progress") val pointTierProgress: Int?,
    @SerializedName("member_point_balance") val memberPointBalance: Int?,
    @SerializedName("current_moth_member_point_expired") val currentMothMemberPointExpired: Int?,
    @SerializedName("tier_name") val tierName: String?,
    @SerializedName("tier_icon") val tierIcon: String?,
    @SerializedName("is_special_tier") val isSpecialTier: Int?,
    @SerializedName("min_qualification_point") val minQualificationPoint: Int?,
    @SerializedName("max_qualification_point") val maxQualificationPoint: Int?,
)
