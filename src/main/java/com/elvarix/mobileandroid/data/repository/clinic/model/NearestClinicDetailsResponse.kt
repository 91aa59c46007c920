/*
 * Gson target for the clinic-details payload, with hyphenated JSON keys mapped to camel-case
 * properties through @SerializedName. Every field is nullable, so absent keys remain null until
 * toEntity substitutes defaults.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.google.gson.annotations.SerializedName

data class NearestClinicDetailsResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("clinic-id")
    val clinicId: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("facilities")
    val facilities: List<Facility>?,
    @SerializedName("isAvailableHomeServiceClinic")
    val isAvailableHomeServiceClinic: Boolean?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("operational-hours")
    val operationalHours: List<OperationalHour>?,
    @SerializedName("phone")
    val phone: String?,
) {
    /**
     * Facility hours reuse the OperationalHour shape of the clinic-wide hours, so both pass
     * through the same grouping in toEntity.
     */
    data class Facility(
        @SerializedName("category-name")
        val categoryName: String?,
        @SerializedName("facility-hours")
        val facilityHours: List<OperationalHour>?,
        @SerializedName("facility-id")
        val facilityId: String?,
        @SerializedName("facility-name")
        val facilityName: String?,
        @SerializedName("facility-note")
        val facilityNote: String?,
    )
}
