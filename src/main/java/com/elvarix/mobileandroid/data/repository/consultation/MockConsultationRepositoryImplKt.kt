/*
 * Converts between java.util.Date and java.time.LocalDate in the device's default time zone; both
 * need API 26.
 */
@file:JvmName("MockConsultationRepositoryImplKt")

package com.elvarix.mobileandroid.data.repository.consultation

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate(): LocalDate =
    LocalDate.from(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime())

/**
 * Returns local midnight, which the repository's date matching compares against exactly.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate.toDate(): Date =
    Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
