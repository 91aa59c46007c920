/*
 * Gson request body pairing a required list of doctor availability entries with an optional copyTo
 * date range that is null unless given.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedDoctorAvailabilityRangePayload (

    @SerializedName("doctorAvailabilityPayloads")
    val doctorAvailabilityPayloads: kotlin.collections.List<InsertedDoctorAvailabilityPayload>,

    @SerializedName("copyTo")
    val copyTo: DateRangePayload? = null

)
