/*
 * Gson model for the OTP insert reply, with code, message and data all as nullable strings.
 */
package com.elvarix.mobileandroid.data.repository.verification.model

import com.google.gson.annotations.SerializedName

data class RequestOTPInsertResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: String?,
)
