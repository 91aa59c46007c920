/*
 * Request body that Gson serializes with the keys cid and email for the email check.
 */
package com.elvarix.mobileandroid.data.repository.register.model

import com.google.gson.annotations.SerializedName

data class CheckRegisterEmailRequestBody(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("email")
    val email: String
)
