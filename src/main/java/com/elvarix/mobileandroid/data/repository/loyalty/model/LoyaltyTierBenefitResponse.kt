/*
 * Gson model of one loyalty tier with its spending range, lock and special flags, and benefit
 * list; every field is nullable, filled from the matching JSON keys.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyTierBenefitResponse(
    @SerializedName("tier_name") val tierName: String?,
    @SerializedName("tier_order") val tierOrder: Int?,
    @SerializedName("is_locked") val isLocked: Boolean?,
    @SerializedName("is_special_tier") val isSpecialTier: Boolean?,
    @SerializedName("minimum_spending") val minimumSpending: Int?,
    @SerializedName("maximum_spending") val maximumSpending: Int?,
    @SerializedName("benefits") val benefits: List<Benefit>? = listOf(),
) {
    /**
     * One benefit entry in the tier, a nullable icon string and name.
     */
    data class Benefit(
        @SerializedName("icon") val icon: String?,
        @SerializedName("name") val name: String?
    )
}
