/*
 * Gson model wrapping an optional numeric status code with an optional ApiError detail.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("statusCode") val statusCode: kotlin.Int? = null,
    @SerializedName("apiError") val apiError: ApiError? = null
)
