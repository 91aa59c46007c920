/*
 * Carries one clinic time slot as plain strings, Parcelable through Parcelize so it can pass
 * between Android components.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VaccinationClinicTimeSlotEntity(
    val doctorId: String,
    val scheduleDocId: String,
    val timeStart: String,
    val hourStart: String,
    val hourEnd: String
) : Parcelable
