/*
 * Carries a date string and a clinic id under the JSON keys date and clinic-id, and both default
 * to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientOrderRescheduleRequestBody (

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("clinic-id")
    val clinicId: String? = null
)
