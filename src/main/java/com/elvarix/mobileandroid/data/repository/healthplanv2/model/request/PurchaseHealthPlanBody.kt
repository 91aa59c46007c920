package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for purchasing a health plan.
 */
data class PurchaseHealthPlanBody(
    @SerializedName("code")
    val code: String,

    @SerializedName("promo_code")
    val promoCode: String?,

    @SerializedName("ep_category")
    val epCategory: String?,

    @SerializedName("user_consent_at_utc")
    val userConsentAtUtc: String?
)
