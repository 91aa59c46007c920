/*
 * Describes the JSON returned after a lab test submission, parsed by Gson into nullable top-level
 * status fields and an optional nested data object that toEntity reads.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.model

import com.google.gson.annotations.SerializedName

/**
 * Every top-level field is nullable, so a key missing from the JSON becomes null here.
 */
class GetHealthPlanLabTestResponse(
    @SerializedName("status_message")
    val statusMessage: String?,

    @SerializedName("status_code")
    val statusCode: Int?,

    @SerializedName("is_success")
    val isSuccess: Boolean?,

    @SerializedName("data")
    val data: DataResponse?
) {
    /**
     * As a data class, instances compare by their four values; toEntity copies each value when
     * data is present and uses empty strings otherwise.
     */
    data class DataResponse(
        @SerializedName("product_name")
        val productName: String,

        @SerializedName("appointment_date")
        val appointmentDate: String,

        @SerializedName("clinic_address")
        val clinicAddress: String,

        @SerializedName("clinic_name")
        val clinicName: String
    )
}
