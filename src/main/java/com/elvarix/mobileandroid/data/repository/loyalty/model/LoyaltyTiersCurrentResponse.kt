/*
 * Gson model of the current tier, holding a nullable name and icon.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyTiersCurrentResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
)
