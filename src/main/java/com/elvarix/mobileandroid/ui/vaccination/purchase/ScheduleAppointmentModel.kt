/*
 * Carries display-ready text for a scheduled appointment; all fields default to null, so any
 * subset can be set.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

data class ScheduleAppointmentModel(
    val appointmentDateStr : String? = null,
    val appointmentClinicName: String? = null,
    val appointmentClinicAddress : String? = null,
    val timerDisplay : String? = null
)
