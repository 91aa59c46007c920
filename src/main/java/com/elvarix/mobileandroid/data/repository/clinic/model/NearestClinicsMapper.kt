/*
 * Turns a paged nearest-clinics response into domain objects and replaces nulls with defaults. For
 * each clinic it takes today's operational hour and converts its open and close times into the
 * device's zone. It marks the clinic open when the current time falls in that range, and the
 * converted pair becomes the clinic's operational hour.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinics
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

fun NearestClinicsResponse.toEntity(): NearestClinics {
    // Read once, so every clinic is checked against the same moment.
    val currentTime = LocalTime.now()

    return NearestClinics(
        totalItems = totalItems ?: 0,
        totalPages = totalPages ?: 0,
        currentPage = currentPage ?: 0,
        clinics = clinics?.map { data ->
            val today = data.operationalHours?.find {
                // Only the first entry whose day matches, ignoring case, is used, and the weekday
                // comes from the device's date rather than the clinic's.
                it.day.equals(LocalDate.now().getCurrentDay(), ignoreCase = true)
            }
            val currentSchedule = today?.let {
                Pair(
                    it.open.timeToCurrentTimeZone(it.timezone),
                    it.close.timeToCurrentTimeZone(it.timezone)
                )
            }

            NearestClinic(
                clinicId = data.clinicId ?: "",
                name = data.name ?: "",
                address = data.address ?: "",
                distance = data.distance ?: 0.0,
                latitude = data.latitude ?: 0.0,
                longitude = data.longitude ?: 0.0,
                isAvailableHomeServiceClinic = data.isAvailableHomeServiceClinic ?: false,
                isOpen = currentSchedule?.let {
                    !currentTime.isOutOfTimeRange(it)
                } ?: false,
                operationalHour = currentSchedule
            )
        } ?: listOf()
    )
}

fun LocalDate.getCurrentDay(locale: Locale = Locale.ENGLISH): String {
    return this.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
}

/**
 * Both bounds count as inside: with 09:00 to 17:00, 09:00 is in and 08:59 is out. Both strings
 * must be HH:mm or parse throws.
 */
fun LocalTime.isOutOfTimeRange(timeRange: Pair<String, String>): Boolean {
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    val startTime = LocalTime.parse(timeRange.first, formatter)
    val endTime = LocalTime.parse(timeRange.second, formatter)
    if (endTime.isBefore(startTime)) {
        // The range crosses midnight, so it covers from the start to midnight and on to the end.
        return this.isBefore(startTime) && this.isAfter(endTime)
    }
    return this.isBefore(startTime) || this.isAfter(endTime)
}

/**
 * Uses today's date, so today's daylight-saving offset applies: 09:00 from a UTC+7 zone becomes
 * 10:00 on a UTC+8 device. A converted range can wrap past midnight.
 */
fun String.timeToCurrentTimeZone(sourceZone: String): String {
    val zoneId = ZoneId.of(sourceZone)
    val currentZoneId = ZoneId.systemDefault()
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    val localTime = LocalTime.parse(this, formatter)
    val localDate = LocalDate.now()
    val localDateTime = LocalDateTime.of(localDate, localTime)
    val zonedDateTime = ZonedDateTime.of(localDateTime, zoneId)
    val convertedTime = zonedDateTime.withZoneSameInstant(currentZoneId)
    return convertedTime.format(formatter)
}
