/*
 * Holds one loyalty voucher read by Gson, each property bound to its snake_case JSON key.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys give null; both dates stay unparsed strings.
 */
data class LoyaltyVoucherResponse(
    @SerializedName("voucher_code")
    val voucherCode: String?,

    @SerializedName("reward_image")
    val rewardImage: String?,

    @SerializedName("reward_name")
    val rewardName: String?,

    @SerializedName("reward_created_at")
    val rewardCreatedAt: String?,

    @SerializedName("reward_expired_date")
    val rewardExpiredDate: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("terms_and_conditions")
    val termsAndConditions: String?
)
