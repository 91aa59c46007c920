/*
 * Gson model for one clinic in a nearest-clinics response, keyed by the hyphenated JSON names.
 * Every field is nullable, and the mapper turns missing values into empty strings, zeros or false.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.google.gson.annotations.SerializedName

data class NearestClinicResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("clinic-id")
    val clinicId: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("isAvailableHomeServiceClinic")
    val isAvailableHomeServiceClinic: Boolean?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("operational-hours")
    val operationalHours: List<OperationalHour>?
)
