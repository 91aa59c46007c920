/*
 * Gson wrapper for a clinic search result: the reported total item count plus the clinics in this
 * response.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

class VaccineClinicsResponse(
    @SerializedName("total-items")
    val totalItems: Int,
    @SerializedName("clinics")
    val clinics: List<ClinicResponse>
)
