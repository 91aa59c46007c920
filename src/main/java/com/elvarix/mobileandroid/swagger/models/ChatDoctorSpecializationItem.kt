/*
 * Gson maps JSON keys type_id and type_desc onto nullable id and name.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatDoctorSpecializationItem(

    @SerializedName("type_id")
    val id: String? = null,

    @SerializedName("type_desc")
    val name: String? = null
)
