/*
 * Checks how a nearby clinic's response becomes its displayed details. toEntity groups consecutive
 * days that share the same open and close times into one labelled run and shows days without hours
 * as "Closed". getIsOpen answers whether the current local time falls inside today's entry.
 * isOutOfTimeRange treats a range whose end comes before its start as running through midnight.
 * Every hour entry is built in the JVM's default zone, so each check follows the machine's own
 * clock.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Nearby clinics: a clinic's opening hours, grouped by runs of days, and whether it is open now. */
class NearestClinicDetailsMapperTest {

    /**
     * Using the default zone puts the clinic hours in the same zone that LocalDate.now() and
     * LocalTime.now() read below, so the open-now result cannot shift with the host's time zone.
     */
    private val zone = ZoneId.systemDefault().id

    /**
     * Day names are passed upper case, in the same form the open-now test builds from DayOfWeek
     * display names.
     */
    private fun hours(day: String, open: String, close: String) = OperationalHour(zone, open, close, day, "")

    /**
     * Only the id, the name and the hours are filled in; everything else is null, so the mapping
     * must cope without them.
     */
    private fun clinic(vararg hours: OperationalHour) =
        NearestClinicDetailsResponse(null, "CL-1", null, null, null, null, null, null, "Klinik Sehat", hours.toList(), null)

    @Test
    fun consecutiveDaysWithTheSameHoursAreGroupedAndMissingDaysAreClosed() {
        // Five consecutive days with identical hours are expected to collapse into the single
        // label "Monday - Friday".
        val weekdays = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY").map { hours(it, "08:00", "17:00") }
        // Saturday has shorter hours, so it stays a run of its own. Sunday has no entry and is
        // expected as "Closed". Locale.ENGLISH fixes the English day labels.
        val details = clinic(*weekdays.toTypedArray(), hours("SATURDAY", "08:00", "12:00")).toEntity(Locale.ENGLISH)

        assertEquals(
            listOf(
                "Monday - Friday" to listOf("08:00 - 17:00"),
                "Saturday" to listOf("08:00 - 12:00"),
                "Sunday" to listOf("Closed"),
            ),
            details.operationalHours,
        )
    }

    @Test
    fun theClinicIsOpenOnlyWithinTodaysHours() {
        // DayOfWeek.plus wraps around the week, so on a Sunday the "tomorrow" below is Monday.
        val today = LocalDate.now().dayOfWeek
        val tomorrow = today.plus(1).getDisplayName(TextStyle.FULL, Locale.ENGLISH).uppercase()
        // An all-day entry for tomorrow must not make the clinic count as open today.
        assertEquals(false, getIsOpen(listOf(hours(tomorrow, "00:00", "23:59")), Locale.ENGLISH))
        val todayHours = hours(today.getDisplayName(TextStyle.FULL, Locale.ENGLISH).uppercase(), "00:00", "23:59")
        // the day's last minute is past 23:59
        if (LocalTime.now().isBefore(LocalTime.of(23, 59))) assertEquals(true, getIsOpen(listOf(todayHours), Locale.ENGLISH))
    }

    /** Hours that cross midnight (07:00–21:00 in Jakarta on a UTC+13 phone) hold the late night and early morning. */
    @Test
    fun hoursCrossingMidnightCoverTheNightUntilTheirEnd() {
        // The end, 03:00, comes before the start, 13:00, so the range covers 13:00 through
        // midnight up to 03:00.
        val night = "13:00" to "03:00"
        assertEquals(false, LocalTime.of(23, 0).isOutOfTimeRange(night))
        assertEquals(false, LocalTime.of(2, 0).isOutOfTimeRange(night))
        // 04:00 is after the 03:00 end and before the 13:00 start, so it lies outside the range.
        assertEquals(true, LocalTime.of(4, 0).isOutOfTimeRange(night))
    }
}
