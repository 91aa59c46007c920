/*
 * Gson model for the OTP lookup reply; the JSON field "attempts" is held in code, and every field
 * may be null.
 */
package com.elvarix.mobileandroid.data.repository.verification.model

import com.google.gson.annotations.SerializedName

data class RequestOTPGetResponse(
    @SerializedName("attempts") val code: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("lastAttemptsAt") val lastAttemptsAt: String?,
)
