/*
 * Gson wrapper whose "data" key holds one ChatDoctorDetail, null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatDoctorDetailResponse(
    @SerializedName("data")
    val data: ChatDoctorDetail? = null
)
