/*
 * Maps a status string to TimeslotStatus without regard to case, so "Occupied" gives OCCUPIED; any
 * other text falls back to FREE.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import java.util.Locale

fun String.toTimeslotStatus(): TimeslotStatus {
    return when (this.lowercase(Locale.ROOT)) {
        "free" -> TimeslotStatus.FREE
        "occupied" -> TimeslotStatus.OCCUPIED
        else -> TimeslotStatus.FREE
    }
}
