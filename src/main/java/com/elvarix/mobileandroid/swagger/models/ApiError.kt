/*
 * Gson model for an error's code and message, both optional strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("errorCode") val errorCode: kotlin.String? = null,
    @SerializedName("errorMessage") val errorMessage: kotlin.String? = null
)
