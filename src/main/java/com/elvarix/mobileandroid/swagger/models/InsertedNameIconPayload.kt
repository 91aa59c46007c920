/*
 * Gson request body whose name is typed as InsertedVaccinePayloadEligibility rather than
 * NameObjectDto, plus an optional businessId.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedNameIconPayload (

    @SerializedName("name")
    val name: InsertedVaccinePayloadEligibility,

    @SerializedName("businessId")
    val businessId: String? = null

)
