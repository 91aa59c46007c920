package com.elvarix.mobileandroid.data.base

import com.google.gson.annotations.SerializedName

/**
 * The backend's common envelope. Every field is nullable because Gson leaves missing keys null;
 * the mappers turn it into a domain DataEntity.
 */
data class DataResponse<T>(
    @SerializedName("status_message")
    val statusMessage: String?,
    @SerializedName("status_code")
    val statusCode: Int?,
    @SerializedName("is_success")
    val isSuccess: Boolean?,
    @SerializedName("data")
    val data: T?
)
