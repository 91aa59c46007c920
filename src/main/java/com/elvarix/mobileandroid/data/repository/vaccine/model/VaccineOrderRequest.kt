/*
 * Holds a vaccine id and an eligibility flag, both nullable, with Gson JSON keys matching the
 * field names.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

data class VaccineOrderRequest(
    @SerializedName("vaccineId")
    val vaccineId: String?,

    @SerializedName("vaccinationEligible")
    val vaccinationEligible: Boolean?
)
