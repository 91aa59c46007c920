/*
 * Gson model holding one appointment datetime string; a missing key leaves it empty.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

data class VaccineAppointmentDate(
    @SerializedName("appointment-datetime")
    val appointmentDateTime: String = "",
)
