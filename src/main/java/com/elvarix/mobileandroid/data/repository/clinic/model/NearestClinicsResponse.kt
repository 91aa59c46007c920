/*
 * Gson model for one page of nearest clinics. The mapper defaults null counts to 0 and a null list
 * to an empty one.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.google.gson.annotations.SerializedName

data class NearestClinicsResponse(
    @SerializedName("clinics")
    val clinics: List<NearestClinicResponse>?,
    @SerializedName("current-page")
    val currentPage: Int?,
    @SerializedName("total-items")
    val totalItems: Int?,
    @SerializedName("total-pages")
    val totalPages: Int?
)
