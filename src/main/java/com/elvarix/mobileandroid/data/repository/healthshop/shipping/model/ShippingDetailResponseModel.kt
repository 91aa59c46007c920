/*
 * Gson-mapped reply envelope for shipping details: a nullable data payload, a message, a success
 * flag and an integer result code.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class ShippingDetailResponseModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("resultCode")
    val resultCode: Int,
)
