package com.elvarix.mobileandroid.data.repository.profile.model

import com.google.gson.annotations.SerializedName

/** Body of the create-profile call. */
data class PatientProfileRequest(
    @SerializedName("salutation")
    val salutation: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cid")
    val cid: String?,
)
