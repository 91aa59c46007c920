/*
 * Gson model for the reply to the email check. It carries four nullable flags and, unlike the CID
 * reply, has no email or profile data.
 */
package com.elvarix.mobileandroid.data.repository.register.model

import com.google.gson.annotations.SerializedName

data class CheckRegisterEmailResponse(
    @SerializedName("isExist")
    val isExist: Boolean?,
    @SerializedName("isBlocked")
    val isBlocked: Boolean?,
    @SerializedName("canLogin")
    val canLogin: Boolean?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?
)
