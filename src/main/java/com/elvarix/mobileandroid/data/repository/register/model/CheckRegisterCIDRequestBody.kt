/*
 * Request body that Gson serializes to JSON with the keys cid and dateOfBirth.
 */
package com.elvarix.mobileandroid.data.repository.register.model

import com.google.gson.annotations.SerializedName

data class CheckRegisterCIDRequestBody(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String
)
