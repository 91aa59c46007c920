/*
 * Gson model for one practice slot; day and hour are kept as raw, unparsed strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatDoctorSchedule(
    @SerializedName("day")
    val day: String? = null,

    @SerializedName("hour")
    val hour: String? = null
)
