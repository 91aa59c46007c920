/*
 * Request body carrying the identifier type and value, sent to both OTP endpoints.
 */
package com.elvarix.mobileandroid.data.repository.verification.model

import com.google.gson.annotations.SerializedName

data class RequestOTPRequest(
    @SerializedName("identifierType") val type : String?,
    @SerializedName("identifierValue") val value : String?
)
