/*
 * Gson model for a doctor qualification as an id and name pair, both nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatDoctorQualificationItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
)
