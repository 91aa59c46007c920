/*
 * Gson model for one doctor's full profile, with a nested specialization and a list of practice
 * slots. Every field is nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and any key missing
 * from the JSON stays null.
 */
data class ChatDoctorDetail(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("imgUrl")
    val imgUrl: String? = null,

    @SerializedName("profile")
    val profile: String? = null,

    @SerializedName("speciality")
    val speciality: ChatDoctorSpecializationItem? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("sip")
    val sip: String? = null,

    @SerializedName("practicePlace")
    val practicePlace: String? = null,

    @SerializedName("practice")
    val practice: List<ChatDoctorSchedule>? = null
)
