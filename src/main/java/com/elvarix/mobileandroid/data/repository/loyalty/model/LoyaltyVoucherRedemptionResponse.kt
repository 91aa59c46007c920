/*
 * Gson model of a redemption reply: one nullable web view URL.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyVoucherRedemptionResponse(
    @SerializedName("webview_url") val webViewUrl: String?,
)
