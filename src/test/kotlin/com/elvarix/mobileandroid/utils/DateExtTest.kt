/*
 * Checks the date helpers used for offer, voucher and mission periods and for ages. The inputs
 * include unreadable or empty dates, which give "-", an empty string or Period.ZERO. The default
 * locale and time zone are pinned to US and UTC before each test and restored after, because month
 * names and day boundaries depend on them.
 */
package com.elvarix.mobileandroid.utils

import java.time.LocalDate
import java.time.Period
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Offer, voucher and mission periods as the app writes them, and ages from a date of birth. */
class DateExtTest {

    /**
     * Captured when the test instance is built, before pinLocaleAndZone changes them, so
     * restoreLocaleAndZone can put back the JVM-wide defaults.
     */
    private val locale = Locale.getDefault()
    private val timeZone = TimeZone.getDefault()

    @Before
    fun pinLocaleAndZone() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restoreLocaleAndZone() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun anOfferPeriodNamesTheStartMonthAndYearOnlyWhereTheyDifferFromTheEnd() {
        assertEquals("3 - 9 Mar 2024", getDateRange("2024-03-03T00:00:00+07:00", "2024-03-09T23:59:00+07:00"))
        assertEquals("28 Feb - 9 Mar 2024", getDateRange("2024-02-28T00:00:00+07:00", "2024-03-09T23:59:00+07:00"))
        assertEquals("28 Feb - 9 Mar 2024", formatDateRange("2024-02-28T00:00:00.000+00:00", "2024-03-09T00:00:00.000+00:00"))
        assertEquals("28 Dec 2023 - 9 Jan 2024", getDateRange("2023-12-28", "2024-01-09", "yyyy-MM-dd"))
        assertEquals("-", getDateRange("soon", "2024-01-09", "yyyy-MM-dd"))
    }

    @Test
    fun aVoucherPeriodDropsTheStartYearInOneYearAndCanBeShownInWesternIndonesianTime() {
        val start = "2024-03-05T20:00:00.000Z"
        assertEquals("05 Mar - 20 Apr 2024", start.parseDateToDateFormatRange("2024-04-20T08:00:00.000Z"))
        // 20:00 UTC on 5 March is 03:00 on 6 March at UTC+7, so shifting the zone moves the start
        // day from 05 to 06.
        assertEquals("06 Mar - 20 Apr 2024", start.parseDateToDateFormatRange("2024-04-20T08:00:00.000Z", toUtcPlus7 = true))
        // Across years the start keeps its own year: 2024 before the dash and 2025 after it.
        assertEquals("05 Mar 2024 - 20 Jan 2025", start.parseDateToDateFormatRange("2025-01-20T08:00:00.000Z"))
        assertEquals("", "".parseDateToDateFormatRange("2025-01-20T08:00:00.000Z"))
    }

    @Test
    fun aMissionPeriodInOneMonthJoinsTheDaysAndAcrossMonthsOrYearsNamesBoth() {
        assertEquals("5-20 Mar 2024", formatDateRange("2024-03-05T00:00:00.000+00:00", "2024-03-20T00:00:00.000+00:00"))
        assertEquals("28 Dec 2023 - 9 Jan 2024", formatDateRange("2023-12-28T00:00:00.000+00:00", "2024-01-09T00:00:00.000+00:00"))
        assertEquals("-", formatDateRange("", "2024-01-09T00:00:00.000+00:00"))
    }

    @Test
    fun anAgeCountsWholeYearsUpToTheDayBeforeTheBirthday() {
        // On the day before the 34th birthday, only 33 full years have passed.
        assertEquals(33, calculateAge("1990-06-15", "2024-06-14").years)
        assertEquals(34, calculateAge("1990-06-15", "2024-06-15").years)
        assertEquals(Period.ZERO, calculateAge("", "2024-06-15"))

        assertEquals(33, "1990-06-15".calculateAge("2024-06-14").years)
        // The 30th birthday is tomorrow, so the age is 29 on whatever day the test runs.
        val almostThirty = LocalDate.now().minusYears(30).plusDays(1).toString()
        assertEquals(29, almostThirty.calculateAge().years)
    }
}
