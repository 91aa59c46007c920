/*
 * Gson-mapped response envelope holding a code, a message and a string data payload, all nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class GenericResponse (

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: String? = null

)
