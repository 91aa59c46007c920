package com.elvarix.mobileandroid.data.repository.profile.model

import com.elvarix.mobileandroid.domain.profile.model.PatientPicture
import com.google.gson.annotations.SerializedName

/** Result of uploading or deleting the profile picture; data is the picture's address. */
data class PatientProfilePictureResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: String?,
)

fun PatientProfilePictureResponse.toPatientPicture() = PatientPicture(
    code = code.orEmpty(),
    message = message.orEmpty(),
    data = data.orEmpty(),
)

/** Result of creating a profile; data is the new patient id. */
data class CreatePatientProfileResponse(
    @SerializedName("data")
    val data: String?,
)
