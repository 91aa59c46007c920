package com.elvarix.mobileandroid.data.repository.medicalexpert.model

import com.google.gson.annotations.SerializedName

/** A doctor specialization as the backend lists it. */
data class SpecializationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?
)
