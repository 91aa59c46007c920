/*
 * Check-out request body: the cid and device_id sent to the server.
 */
package com.elvarix.mobileandroid.data.repository.login.model

import com.google.gson.annotations.SerializedName

data class CheckOutRequestDto(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("device_id")
    val deviceId: String
)
