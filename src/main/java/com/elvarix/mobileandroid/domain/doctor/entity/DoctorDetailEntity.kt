/*
 * Holds a doctor's detailed profile, including an optional list of practice schedules, and is
 * Parcelable so Android can pass it in bundles.
 */
package com.elvarix.mobileandroid.domain.doctor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorDetailEntity(
    val id: String = "",
    val name: String,
    val imageUrl: String,
    val profile: String,
    val specialization: String,
    val specialityId: String = "",
    val isOnline: Boolean,
    val sip: String,
    val practicePlace: String,
    val practice: List<DoctorPracticeSchedule>?
) : Parcelable
