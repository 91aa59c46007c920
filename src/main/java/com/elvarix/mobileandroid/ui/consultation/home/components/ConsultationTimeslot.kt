/*
 * Carries one consultation timeslot as four strings, with its UTC and local start times left
 * unparsed, and is parcelable so it can be passed in Android bundles or intents.
 */
package com.elvarix.mobileandroid.ui.consultation.home.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultationTimeslot (
    val availabilityId: String,
    val timeslotString: String,
    val startTimeUtc: String,
    val startTimeLocal: String,
): Parcelable
