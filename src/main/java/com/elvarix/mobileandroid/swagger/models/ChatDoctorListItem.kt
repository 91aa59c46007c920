/*
 * Gson model for one row of a doctor list: id, name, image, specialization and status, a subset of
 * ChatDoctorDetail's fields, all nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatDoctorListItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("imgUrl")
    val imgUrl: String? = null,

    @SerializedName("speciality")
    val speciality: ChatDoctorSpecializationItem? = null,

    @SerializedName("status")
    val status: String? = null
)
