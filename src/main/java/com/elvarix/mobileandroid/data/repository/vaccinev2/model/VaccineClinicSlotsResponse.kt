/*
 * Holds Gson's view of a clinic list response: a total count and nested Clinic entries read from
 * hyphenated JSON keys. Each value stays null when its key is absent.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.google.gson.annotations.SerializedName

data class VaccineClinicSlotsResponse(
    @SerializedName("total-items") val totalItems: Int?,
    @SerializedName("clinics")     val clinics: List<Clinic>?
) {
    data class Clinic(
        @SerializedName("clinic-id") val clinicId: String?,
        @SerializedName("name")      val name: String?,
        @SerializedName("address")   val address: String?,
        @SerializedName("distance")  val distance: Double?
    )
}
