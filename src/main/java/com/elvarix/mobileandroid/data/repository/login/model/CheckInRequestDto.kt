/*
 * Request body for a device check-in, written by Gson under snake_case keys; all ten fields are
 * non-null, so a caller must supply each one.
 */
package com.elvarix.mobileandroid.data.repository.login.model

import com.google.gson.annotations.SerializedName

data class CheckInRequestDto(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("os_name")
    val osName: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val getAppVersion: String,
    @SerializedName("notification_token")
    val notificationToken: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("check_in_date")
    val checkInDate: String,
    @SerializedName("language")
    val language: String
)
