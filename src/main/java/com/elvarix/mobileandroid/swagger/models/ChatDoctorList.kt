/*
 * Gson wrapper for a doctor list under "data"; null when the key is absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatDoctorList(
    @SerializedName("data")
    val data: List<ChatDoctorListItem>? = null
)
