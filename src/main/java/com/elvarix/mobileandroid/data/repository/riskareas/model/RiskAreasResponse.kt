package com.elvarix.mobileandroid.data.repository.riskareas.model

import com.google.gson.annotations.SerializedName

/**
 * One risk area as the server lists it.
 */
data class RiskAreasResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = null
)
