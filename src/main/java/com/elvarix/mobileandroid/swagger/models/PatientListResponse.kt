/*
 * Holds one page of a paged patient listing as parsed by Gson; each field defaults to null, so a
 * missing JSON key leaves it null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientListResponse(

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("totalElements")
    val totalElements: Int? = null,

    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("pageSize")
    val pageSize: Int? = null,

    @SerializedName("patients")
    val patients: List<DoctorsPatient>? = null
)
