/*
 * Same envelope shape as the string variant, but data is parsed as a nullable Int.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class GenericResponseInteger (

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: Int? = null

)
