package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Model: Clinic
 */
data class Clinic(

    @SerializedName("clinic-id")
    val clinicId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("distance")
    val distance: Double? = null,

    @SerializedName("operational-hours")
    val operationalHours: List<ClinicOperationHour>? = null
)
