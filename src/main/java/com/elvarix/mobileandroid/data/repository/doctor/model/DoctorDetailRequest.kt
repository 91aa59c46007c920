package com.elvarix.mobileandroid.data.repository.doctor.model

import com.google.gson.annotations.SerializedName

/** Asks the chat backend for one doctor's details. */
data class DoctorDetailRequest(
    @SerializedName("id")
    val id: String
)
