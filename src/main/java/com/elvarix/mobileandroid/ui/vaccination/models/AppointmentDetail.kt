/*
 * Mutable holder of a date, time slot and clinic, all initially null.
 */
package com.elvarix.mobileandroid.ui.vaccination.models

import java.util.Date

data class AppointmentDetail(
    var scheduleDate: Date? = null,
    var scheduleTimeSlot: String? = null,
    var clinicLocation: VaccineLocation? = null
)
