package com.elvarix.mobileandroid.data.repository.habits.model

import com.google.gson.annotations.SerializedName

/**
 * One habit as the server lists it.
 */
data class HabitsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = null
)
