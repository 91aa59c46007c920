package com.elvarix.mobileandroid.data.repository.login.model

import com.google.gson.annotations.SerializedName

/**
 * The password is sent already encrypted.
 */
data class CheckEmailLoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
