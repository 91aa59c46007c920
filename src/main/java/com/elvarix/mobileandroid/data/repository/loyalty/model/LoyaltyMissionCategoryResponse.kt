/*
 * Gson model for a mission category. Each field is nullable, so an absent key arrives as null.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyMissionCategoryResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("code")
    val code: String?
)
