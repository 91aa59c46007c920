/*
 * Gson model for the reply to the CID check. Every field is nullable, so a key that is absent from
 * the JSON can be held as null here. The data key nests a PatientProfileResponse.
 */
package com.elvarix.mobileandroid.data.repository.register.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse

data class CheckRegisterCIDResponse(
    @SerializedName("isExist")
    val isExist: Boolean?,
    @SerializedName("canLogin")
    val canLogin: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("isBlocked")
    val isBlocked: Boolean?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
    @SerializedName("data")
    val data: PatientProfileResponse?

)
