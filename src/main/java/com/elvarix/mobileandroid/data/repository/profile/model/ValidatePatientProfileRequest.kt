package com.elvarix.mobileandroid.data.repository.profile.model

import com.google.gson.annotations.SerializedName

/** Looks up an existing patient by national id (cid) and date of birth. */
data class ValidatePatientProfileRequest(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
)

/** Looks up an existing patient by national id (cid) alone. */
data class ValidatePatientProfileWithoutDobRequest(
    @SerializedName("cid")
    val cid: String,
)
