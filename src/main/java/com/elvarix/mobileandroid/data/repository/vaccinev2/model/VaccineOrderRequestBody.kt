/*
 * Carries the fields of a vaccine order as a request body, with each property bound by its
 * SerializedName annotation to the snake_case key Gson reads and writes in JSON.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any of them may be left unset; renaming a property keeps its JSON
 * key, but changing an annotation's value changes the key on the wire.
 */
data class VaccineOrderRequestBody(
    @SerializedName("patient_id")
    val patientId: String?,
    @SerializedName("referee_id")
    val refereeId: String?,
    @SerializedName("outlet_id")
    val outletId: String?,
    @SerializedName("doctor_id")
    val doctorId: String?,
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("schedule_id")
    val scheduleId: String?,
    @SerializedName("hour_start")
    val hourStart: String?,
    @SerializedName("hour_end")
    val hourEnd: String?,
    @SerializedName("vaccine_id")
    val vaccineId: String?,
    @SerializedName("appointment_datetime")
    val appointmentDatetime: String?,
    @SerializedName("vaccination_eligible")
    val vaccinationEligible: Boolean?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("user_consent_at_utc")
    val userConsentAtUtc: String?,
)
