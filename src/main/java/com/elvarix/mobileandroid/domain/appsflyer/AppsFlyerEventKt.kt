/*
 * Formats epoch milliseconds as day, short month, year and 24-hour time in the device's default
 * time zone, with US month names, for example "05 Mar 2021, 14:07:09".
 */
@file:JvmName("AppsFlyerEventKt")

package com.elvarix.mobileandroid.domain.appsflyer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Long.toAFDateFormat(): String {
    val dateFormatter = SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.US)
    val localCalendar = Calendar.getInstance()
    localCalendar.timeInMillis = this
    return dateFormatter.format(localCalendar.time)
}
