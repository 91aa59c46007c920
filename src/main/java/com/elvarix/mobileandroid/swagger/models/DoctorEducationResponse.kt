package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Doctor education
 * 
 * @param startYear Start year
 * @param endYear End year
 * @param alumni Alumni
 * @param qualification Qualification
 */
data class DoctorEducationResponse(
    /* Start year */
    @SerializedName("startYear")
    val startYear: String? = null,
    /* End year */
    @SerializedName("endYear")
    val endYear: String? = null,
    /* Alumni */
    @SerializedName("alumni")
    val alumni: String? = null,
    /* Qualification */
    @SerializedName("qualification")
    val qualification: EducationResponse? = null
)
