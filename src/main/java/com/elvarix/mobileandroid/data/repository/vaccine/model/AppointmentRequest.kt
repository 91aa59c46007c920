/*
 * Gson request body carrying a clinic id and an appointment datetime string under hyphenated JSON
 * keys.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

class AppointmentRequest(
    @SerializedName("clinic-id")
    var clinicId: String,
    @SerializedName("appointment-datetime")
    var appointmentDateTime: String
)
