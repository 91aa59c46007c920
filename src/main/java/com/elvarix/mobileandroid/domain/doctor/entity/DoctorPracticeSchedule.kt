/*
 * One practice time of a doctor, kept as day and hour strings.
 */
package com.elvarix.mobileandroid.domain.doctor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorPracticeSchedule(
    val day: String,
    val hour: String
) : Parcelable
