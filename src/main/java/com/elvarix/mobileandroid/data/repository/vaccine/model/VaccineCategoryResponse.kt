/*
 * Gson model for one vaccine category; every field defaults to an empty string when its key is
 * absent.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

data class VaccineCategoryResponse(
    @SerializedName("businessId")
    var businessId: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("icon")
    val icon: String = ""
)
