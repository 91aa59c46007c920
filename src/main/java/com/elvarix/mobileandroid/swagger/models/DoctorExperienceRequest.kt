package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Doctor experience
 * 
 * @param title Title
 * @param clinicName Clinic name
 * @param startYear Start year
 * @param endYear End year
 */
data class DoctorExperienceRequest(
    /* Title */
    @SerializedName("title")
    val title: String? = null,
    /* Clinic name */
    @SerializedName("clinicName")
    val clinicName: String? = null,
    /* Start year */
    @SerializedName("startYear")
    val startYear: String? = null,
    /* End year */
    @SerializedName("endYear")
    val endYear: String? = null
)
