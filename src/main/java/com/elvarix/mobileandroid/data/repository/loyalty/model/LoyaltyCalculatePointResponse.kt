/*
 * Gson reply for point calculation. An absent total_point key leaves totalPoint null.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyCalculatePointResponse(
    @SerializedName("total_point")
    val totalPoint: String?
)
