/*
 * Holds one promo item as Gson reads it from JSON, each field bound by @SerializedName to its key
 * and nullable because Gson leaves a field null when its key is missing.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean flags are later folded into one enabled value, and itemCodes can arrive as
 * null rather than as an empty list.
 */
data class TransactionPromoItemResponse(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("promoCode") val promoCode: String?,
    @SerializedName("promoNameID") val promoNameID: String?,
    @SerializedName("promoNameEN") val promoNameEN: String?,
    @SerializedName("promoStartDate") val promoStartDate: String?,
    @SerializedName("promoEndDate") val promoEndDate: String?,
    @SerializedName("isQuotaAvailable") val isQuotaAvailable: Boolean?,
    @SerializedName("isPromoActive") val isPromoActive: Boolean?,
    @SerializedName("isValidItem") val isValidItem: Boolean?,
    @SerializedName("itemCodes") val itemCodes: List<String>?,
)
