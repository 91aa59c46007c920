/*
 * Holds the Gson-parsed reply to an email login check: status flags, a cut-off stage string, an
 * optional nested profile and a cid.
 */
package com.elvarix.mobileandroid.data.repository.login.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse

/**
 * Every field is nullable, so a key missing from the JSON stays null until toEntity supplies
 * defaults.
 */
data class CheckEmailLoginResponse(
    @SerializedName("isRegistered")
    val isRegistered: Boolean?,
    @SerializedName("isAcknowledged")
    val isAcknowledged: Boolean?,
    @SerializedName("isAuthenticable")
    val isAuthenticable: Boolean?,
    @SerializedName("isVerified")
    val isVerified: Boolean?,
    @SerializedName("isBlocked")
    val isBlocked: Boolean?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
    @SerializedName("cutOffStage")
    val cutOffStage: String?,
    @SerializedName("data")
    val data: PatientProfileResponse?,
    @SerializedName("cid")
    val cid: String?
    )
