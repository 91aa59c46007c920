/*
 * Collects top-level date and time helpers built on java.time and on the legacy Date, Calendar and
 * SimpleDateFormat APIs: pattern constants, string parsers, display formatters, zone conversions,
 * window checks and builders for date-span text. Many parsers catch failures and return a fallback
 * instead of throwing, such as the current date or time, null, 0, "" or "-", so callers cannot
 * tell a fallback from a real result. Most formatters use Locale.getDefault() and many conversions
 * use the device zone, so the same input can print differently across devices. Each call builds
 * its own formatter, and no state is kept between calls.
 */
package com.elvarix.mobileandroid.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The 'Z' is a quoted literal, so SimpleDateFormat does not read it as an offset; unless a zone is
 * set on the formatter, the fields are taken in the device's default zone.
 */
const val DATE_ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * XXX accepts offsets written like +07:00, or a bare Z.
 */
const val DATE_ISO8601_FORMAT_OFFSET_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

/**
 * A single X accepts an hour-only offset such as +07, or Z.
 */
const val DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_TWO_DIGITS = "yyyy-MM-dd'T'HH:mm:ss.SSSX"

const val DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_THREE_DIGITS = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

const val DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_WITHOUT_SSS = "yyyy-MM-dd'T'HH:mm:ssXXX"

const val DATE_ISO8601_FORMAT_NO_MILLI_SECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Nine S letters give nanosecond precision when used with DateTimeFormatter.
 */
const val DATE_ISO8601_FORMAT_MILLISECOND = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSX"

const val DATE_UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

const val DATE_UTC_FORMAT_WITHOUT_SS = "yyyy-MM-dd'T'HH:mm"

const val DATE_UTC_FORMAT_WITHOUT_T = "yyyy-MM-dd HH:mm:ss"

const val DEFAULT_DATE_FORMAT = "dd MMM yyyy"

const val DEFAULT_FULL_DATE_FORMAT = "dd MMMM yyyy"

const val DAY_FULL_DATE_AND_TIME = "EEE, dd MMM yyyy, HH:mm"

const val DAY_FULL_DATE_AND_TIME_NO_COMMA = "EEE, dd MMM yyyy HH:mm"

const val DATE_FORMAT_WITH_COMMA = "dd MMM yyyy, HH:mm"

const val DATE_FORMAT_WITH_COMMA_TWO = "d MMM yyyy, HH:mm"

const val DAY_FULL_DATE = "EEE, d MMM yyyy"

const val DAY_FULL_DATE_WITHOUT_YEAR = "EEE, d MMM"

const val DATE_DAY_FULL_MONTH_ONLY = "dd MMMM"

const val DATE_DAY_MONTH_ONLY = "dd MMM"

const val DAY_FULL_DATE_AND_TIME_NO_TIME = "EEE, dd MMM yyyy"

/**
 * hh is the 12-hour clock and "a" adds the AM/PM marker with no space, so 21:30 prints as 09:30
 * followed directly by the marker.
 */
const val DATE_TIME_COMMA_SEPARATED_FORMAT = "dd/MM/yyyy, hh:mma"

const val DATE_TIME_COMMA_SEPARATED_FORMAT_WITH_SPACE = "dd/MM/yyyy, hh:mm a"

const val DAY_FULL_NAME = "EEEE"

const val DATE_DAY_ONLY = "dd"

const val DATE_MONTH_ONLY = "MM"

const val DATE_FORMAT_WITH_DOT = "d MMM yyyy • HH:mm"

const val DATE_AND_DAY_NAME_FORMAT_WITH_DOT = "EEE, d MMM yyyy • HH:mm"

const val DAY_MONTH_YEAR_SPACE_FORMAT = "dd MMM yyyy"

const val DAY_MONTH_YEAR_SLASH_FORMAT = "dd/MM/yyyy"

const val DAY_FULL_MONTH_YEAR_SPACE_FORMAT = "d MMM yyyy"

const val DAY_MONTH_YEAR_DASH_FORMAT = "yyyy-MM-dd"

const val MONTH_YEAR_FORMAT = "MMMM yyyy"

const val TWELVE_HOUR_MINUTE_FORMAT = "hh:mm a"

const val TWELVE_HOUR_MINUTE_FORMAT_NO_SPACES = "hh:mma"

const val HOUR_MINUTE_FORMAT = "HH:mm"

const val DATE_FORMAT_WITH_TIME_MILLI_SECOND = "M/d/yyyy HH:mm:ss"
const val DATE_FORMAT_WITH_DOT_TIME_RANGE = "EEE, d MMM yyyy • HH:mm"
const val HOUR_MINUTE = "HH:mm"

const val YEAR_MONTH_DAY_DASH_FORMAT = "yyy-MM-dd"

/**
 * Returns the signed number of whole days between the dates, so it can index a list that starts at
 * startDate, such as one from getDatesBetween. For example, day 1 to day 4 gives 3, and a target
 * before the start gives a negative value.
 */
fun getIndexForDateRangeList(
    startDate: LocalDate,
    targetDate: LocalDate
): Int {
    return ChronoUnit.DAYS.between(startDate, targetDate).toInt()
}

/**
 * A null date gives "". A malformed pattern makes ofPattern throw, and this function does not
 * catch that.
 */
fun getFormattedDate(date: LocalDate?, format: String): String =
    date?.format(DateTimeFormatter.ofPattern(format)) ?: ""

/**
 * Reads the year from a Calendar in the device's default zone and locale and returns it as text.
 */
fun getCurrentYear(): String {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    return year.toString()
}

/**
 * Goes through epoch millis in the device zone, so the same Date can map to different days on
 * devices in different zones. The time of day is dropped.
 */
fun Date.toLocalDate(): LocalDate {
    return LocalDate.from(
        Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
    )
}

/**
 * The text must match the whole pattern, including the literal Z in the default pattern. Only
 * DateTimeParseException is caught, and it yields today's date. If parsing succeeds but the
 * pattern has no year, month or day, LocalDate.from throws instead.
 */
fun String.toLocalDate(pattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS): LocalDate {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return try {
        LocalDate.from(formatter.parse(this))
    } catch (e: DateTimeParseException) {
        LocalDate.now()
    }
}

fun Date.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.from(
        Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
    )
}

/**
 * Same approach as String.toLocalDate, but it falls back to the current time. The pattern must
 * give enough fields to build a time.
 */
fun String.toLocalTime(pattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS): LocalTime {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return try {
        LocalTime.from(formatter.parse(this))
    } catch (e: DateTimeParseException) {
        LocalTime.now()
    }
}

/**
 * Uses the start of the day in the device zone. On a day whose midnight is skipped by a
 * daylight-saving shift, atStartOfDay picks the first valid time.
 */
fun LocalDate.toDate(): Date {
    return Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
}

/**
 * Uses a fixed day/month/year layout with no leading zeros, so day 5 of month 3 prints as 5/3
 * followed by the four-digit year. A null receiver gives "".
 */
fun Date?.toDisplayFormat(): String {
    return if (this != null) {
        SimpleDateFormat("d/M/yyyy", Locale.getDefault())
            .format(this)
    } else {
        ""
    }
}

fun Date?.toDisplayFormat(
    pattern: String,
    locale: Locale = Locale.getDefault()
): String {
    return if (this != null) {
        SimpleDateFormat(pattern, locale)
            .format(this)
    } else {
        ""
    }
}

/**
 * Works like the overload above, except a null receiver returns the caller's default instead of
 * "".
 */
fun Date?.toDisplayFormat(
    pattern: String,
    locale: Locale = Locale.getDefault(),
    default: String = ""
): String {
    return if (this != null) {
        SimpleDateFormat(pattern, locale)
            .format(this)
    } else {
        default
    }
}

/**
 * Uses DateTimeFormatter with its default locale. A null receiver gives "".
 */
fun LocalDateTime?.toDisplayFormat(pattern: String): String {
    return if (this != null) {
        this.format(DateTimeFormatter.ofPattern(pattern))
    } else {
        ""
    }
}

/**
 * Takes a non-null receiver, so there is no empty-string branch.
 */
fun Date.toDisplayFormatLocaleDefault(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * Reads the wall-clock value as device-zone time, then states the same instant in UTC. For
 * example, 10:00 in a +07:00 zone becomes 03:00Z.
 */
fun LocalDateTime.toUtc(): ZonedDateTime {
    return this.atZone(ZoneId.systemDefault())
        .withZoneSameInstant(ZoneOffset.UTC)
}

/**
 * Reads the value as UTC and keeps only the local time of day. For example, 20:00 UTC becomes
 * 03:00 in a +07:00 zone, and the date change is lost.
 */
fun LocalDateTime.convertUtcToLocalTime(): LocalTime {
    return ZonedDateTime
        .of(this, ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalTime()
}

/**
 * Both zones are the system default, so the result is the value placed in the device zone. A null
 * receiver returns the current time.
 */
fun LocalDateTime?.toZoneSystemDefault(): ZonedDateTime {
    return this?.atZone(ZoneId.systemDefault())
        ?.withZoneSameInstant(ZoneId.systemDefault())
        ?: ZonedDateTime.now()
}

/**
 * Prints two-digit day, abbreviated month and year, for example "05 Mar" plus the year. The month
 * text follows the formatter's default locale.
 */
fun LocalDate.toDisplayString(): String {
    return this.format(DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT))
}

/**
 * True for any date before currentDate plus two days, including every past date. If the current
 * day is the 10th, the 11th passes and the 12th fails.
 */
fun LocalDate.isWithinNext2Days(currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isBefore(currentDate.plusDays(2))
}

/**
 * Strictly after currentDate minus 7 days, and future dates also pass. If the current day is the
 * 10th, the 4th passes and the 3rd fails.
 */
fun LocalDate.isWithin7Days(currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isAfter(currentDate.minusDays(7))
}

/**
 * Counts a fixed 30 days, not a calendar month.
 */
fun LocalDate.isWithin1Month(currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isAfter(currentDate.minusDays(30))
}

/**
 * minusMonths clamps to the last valid day of the target month. For example, day 31 moved back
 * into a 30-day month lands on day 30.
 */
fun LocalDate.isWithinPast3Months(currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isAfter(currentDate.minusMonths(3))
}

fun LocalDate.isWithinPast6Months(currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isAfter(currentDate.minusMonths(6))
}

/**
 * Generalizes the fixed-window checks above. A month of 0 only accepts dates after currentDate.
 */
fun LocalDate.isWithinPastMonths(month: Long, currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isAfter(currentDate.minusMonths(month))
}

/**
 * minusYears from 29 February gives 28 February.
 */
fun LocalDate.isWithinPastYear(currentDate: LocalDate = LocalDate.now()): Boolean {
    return this.isAfter(currentDate.minusYears(1))
}

/**
 * Compares the device's local clock with noon of the same day. At exactly 12:00:00 it returns
 * false.
 */
fun isBefore12PM() : Boolean {
    val datetimeNow = LocalDateTime.now()
    return datetimeNow.isBefore(
        LocalDateTime.of(
            LocalDate.now(), LocalTime.of(12, 0, 0)
        )
    )
}

/**
 * Returns midnight at the start of tomorrow in the device zone.
 */
fun getTomorrowDate() : Date {
    return LocalDate.now().plusDays(1).toDate()
}

/*
    Date conversion
 */

fun String.toDate(pattern: String = DATE_ISO8601_FORMAT): Date {
    // Parses with the default locale and zone, so a UTC string ending in the quoted Z is read as
    // device-local time. Any failure returns the current time. SimpleDateFormat is lenient by
    // default, so out-of-range fields roll over; month 13 becomes January of the next year.
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this) ?: Date()
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
}

fun String.toDate(pattern: String, language: String): Date {
    return try {
        val locale = if (language == "in") Locale.getDefault() else Locale.getDefault()
        SimpleDateFormat(pattern, locale).parse(this) ?: Date()
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
}

/**
 * Same parse as String.toDate, but failure returns null instead of the current time.
 */
fun String.toDateOrNull(pattern: String = DATE_ISO8601_FORMAT): Date? {
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Example:
 * date = "13:00" (1 PM)
 * pattern = "HH:mm"
 *
 * @return 13:00
 */
fun String.toTime(pattern: String = "HH:mm"): LocalTime? {
    // Any failure, including a pattern that cannot produce a time, returns null.
    return try {
        LocalTime.parse(this, DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The text must supply both a date and a time for the pattern; otherwise the result is null.
 */
fun String.toDateTime(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): LocalDateTime? {
    return try {
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * ISO_OFFSET_DATE_TIME requires an offset such as +07:00 or Z. LocalDateTime.parse keeps the
 * fields as written and drops the offset, so 10:00+07:00 becomes 10:00 with no shift.
 */
fun String.toZonedDateTime(): LocalDateTime? {
    return try {
        LocalDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The override zone makes patterns without an offset field, such as those ending in a quoted 'Z',
 * parse as UTC. Callers then shift the result with withZoneSameInstant.
 */
fun String.toZonedDateTime(inputPattern: String): ZonedDateTime? {
    return try {
        val formatter = DateTimeFormatter.ofPattern(inputPattern)
        ZonedDateTime.parse(this, formatter.withZone(ZoneId.of("UTC")))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The fields are read in the given zone instead of the device zone. Any failure returns the
 * current time.
 */
fun String.toDateWithTimeZone(pattern: String, timeZone: TimeZone): Date {
    return try {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = timeZone
        format.parse(this) ?: Date()
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
}

/**
 * toDate catches its own errors and returns the current time, so an unparseable dateString prints
 * as the current time formatted rather than "".
 */
fun getFormattedDateFromString(dateString: String, stringPattern: String, dateFormat: String): String {
    return try {
        getFormattedDate(dateString.toDate(stringPattern), dateFormat)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * A null date, or a pattern SimpleDateFormat rejects, gives "".
 */
fun getFormattedDate(date: Date?, format: String): String {
    return if (date == null) {
        ""
    } else {
        try {
            SimpleDateFormat(format, Locale.getDefault()).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}

/**
 * Returns epoch milliseconds, which do not depend on the zone.
 */
fun getCurrentDateTime(): Long {
    return Calendar.getInstance().time.time
}

/**
 * @return String -> yyyy-MM-dd'T'HH:mm:ss'Z' (2022-04-17T02:38:00Z)
 */
fun getCurrentDateTimeInIso8601Pattern(): String {
    // Setting the formatter to UTC makes the literal Z in the pattern match the printed fields.
    return SimpleDateFormat(DATE_ISO8601_FORMAT_NO_MILLI_SECONDS, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date())
}

/**
 * Parses the string with [dateFormat] and returns its epoch milliseconds,
 * or 0 when it can't be parsed.
 */
fun String.convertUtcDateToMillis(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss"): Long {
    // No zone is set, so the fields are read in the device zone. An offset in the text is used
    // only when the pattern has an X field, as isEnableChatTime passes.
    // SimpleDateFormat.parse(String) ignores trailing text, so a trailing Z is skipped under the
    // default pattern.
    return try {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.parse(this)?.time ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * Uses the same pattern as the other overload's default. A call with no argument resolves to this
 * overload, because Kotlin prefers a candidate that needs no default values.
 */
fun String.convertUtcDateToMillis(): Long {
    return try {
        val formatter = SimpleDateFormat(DATE_UTC_FORMAT, Locale.getDefault())
        formatter.parse(this)?.time ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * LocalDateTime.parse accepts only ISO local text with no offset, and errors propagate to the
 * caller. The fixed offset is then applied, so 07:00 at +7 is 00:00 UTC. The millisecond result is
 * whole seconds times 1000, so any fraction is dropped.
 */
fun String.convertUtcDateToMillisWithTz(timezone: Int = 7, isReturnMiliSecond: Boolean = true): Long {
    return LocalDateTime.parse(this)
        .atOffset(ZoneOffset.ofHours(timezone)).toEpochSecond().run {
            if (isReturnMiliSecond) this * 1000
            else this
        }
}

/**
 * Lenient parsing means out-of-range fields roll over instead of failing. A parse error returns
 * defaultOutput.
 */
fun String.convertDateFormat(
    inputPattern: String = "yyyy-MM-dd",
    outputPattern: String = "dd MMMM yyyy",
    defaultOutput: String = "-"
): String {
    val inputDateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
    val outputDateFormat = SimpleDateFormat(outputPattern, Locale.getDefault())

    return try {
        val parsedDate = inputDateFormat.parse(this)
        parsedDate?.let {
            outputDateFormat.format(parsedDate)
        } ?: defaultOutput
    } catch (e: Exception) {
        e.printStackTrace()
        defaultOutput
    }
}

/**
 * Formats the instant in the device zone.
 */
fun Long.convertMillisToFormattedPattern(datePattern: String): String {
    return try {
        SimpleDateFormat(datePattern, Locale.getDefault()).format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Builds a compact span. If the months and years match, only the start day is written, for example
 * "3 - 7 Mar" plus the year. Different months in the same year add the start month, as in "28 Feb
 * - 3 Mar" plus the year. Different years write both dates in full. Any parse error gives "-".
 */
fun getDateRange(
    startDate: String,
    endDate: String,
    inputPattern: String = "yyyy-MM-dd'T'HH:mm:ssXXX"
): String {
    val formatter = DateTimeFormatter.ofPattern(inputPattern)

    return try {
        // LocalDate.parse keeps only the date fields as written, so the offset and the time do not
        // shift the day.
        val startDate = LocalDate.parse(startDate, formatter)
        val endDate = LocalDate.parse(endDate, formatter)

        val startDay = startDate.dayOfMonth
        val startMonth = startDate.month.getDisplayName(
            TextStyle.SHORT, Locale.getDefault()
        )
        val startYear = startDate.year
        val endDay = endDate.dayOfMonth
        val endMonth = endDate.month.getDisplayName(
            TextStyle.SHORT, Locale.getDefault()
        )
        val endYear = endDate.year

        val startDateText = with(StringBuilder()) {
            append(startDay)
            // Month names are compared as text, so a span across years within the same month still
            // writes the start month.
            if (startMonth != endMonth || (startMonth == endMonth && startYear != endYear)) {
                append(" ").append(startMonth)
            }
            if (startYear != endYear) {
                append(" ").append(startYear)
            }

            toString()
        }

        val endDateText = with(StringBuilder()) {
            append(endDay).append(" ")
                .append(endMonth).append(" ")
                .append(endYear)

            toString()
        }

        "$startDateText - $endDateText"
    } catch (ex: Exception) {
        "-"
    }
}

/**
 * Both strings are parsed as UTC. The formatter gives two-digit day, abbreviated month, then a
 * space and a four-digit year. When the years match, dropLast(5) removes that trailing year, so
 * the start reads like "03 Mar - 07 Mar" plus the year.
 */
fun String.parseDateToDateFormatRange(
    secondDate: String, toUtcPlus7: Boolean = false
): String {
    if (this.isEmpty()) return ""

    val date = this.toZonedDateTime(
        DATE_ISO8601_FORMAT
    )

    val secondDateObj = secondDate.toZonedDateTime(
        DATE_ISO8601_FORMAT
    )

    val isSameYear = date?.year == secondDateObj?.year
    val formatter = DateTimeFormatter.ofPattern(DAY_MONTH_YEAR_SPACE_FORMAT)
    val startDateText = if (toUtcPlus7) {
        date?.withZoneSameInstant(ZoneId.of("UTC+7"))?.format(formatter)
            ?: "-"
    } else {
        date?.format(formatter) ?: "-"
    }

    val endDateText = if (toUtcPlus7) {
        secondDateObj?.withZoneSameInstant(ZoneId.of("UTC+7"))?.format(formatter)
            ?: "-"
    } else {
        secondDateObj?.format(formatter) ?: "-"
    }

    return if (isSameYear) {
        startDateText.dropLast(5) + " - " + endDateText
    } else {
        "$startDateText - $endDateText"
    }
}

/**
 * The server strings carry an XXX offset. The parsed instant is placed in a device-zone Calendar,
 * so day, month and year are read in the device zone. Months come from getMonthName with the
 * zero-based Calendar.MONTH.
 */
fun formatDateRange(startDate: String, endDate: String): String {
    // Stays "-" when either parse throws.
    var formattedDate = "-"
    val serverDateFormatter =
        SimpleDateFormat(DATE_ISO8601_FORMAT_OFFSET_DATE_TIME, Locale.getDefault())
    try {
        val startCalendar = Calendar.getInstance().apply {
            time = serverDateFormatter.parse(startDate) as Date
        }
        val endCalendar = Calendar.getInstance().apply {
            time = serverDateFormatter.parse(endDate) as Date
        }
        val sMonth = startCalendar.get(Calendar.MONTH)
        val eMonth = endCalendar.get(Calendar.MONTH)
        val sYear = startCalendar.get(Calendar.YEAR)
        val eYear = endCalendar.get(Calendar.YEAR)

        formattedDate =
            if (sYear == eYear && sMonth == eMonth) "${startCalendar.get(Calendar.DAY_OF_MONTH)}-${
                endCalendar.get(Calendar.DAY_OF_MONTH)
            } ${getMonthName(sMonth)} $sYear"
            else if (sYear == eYear) "${startCalendar.get(Calendar.DAY_OF_MONTH)} ${getMonthName(sMonth)} - ${
                endCalendar.get(
                    Calendar.DAY_OF_MONTH
                )
            } ${getMonthName(eMonth)} $sYear"
            else "${startCalendar.get(Calendar.DAY_OF_MONTH)} ${getMonthName(sMonth)} $sYear - ${
                endCalendar.get(Calendar.DAY_OF_MONTH)
            } ${getMonthName(eMonth)} $eYear"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}

/**
 * Formats a date and time range in the format:
 * "EEE, d MMM yyyy • HH:mm - HH:mm"
 *
 * @param startDateTime The start date and time (ISO-8601 format)
 * @param endDateTime The end date and time (ISO-8601 format)
 * @return A formatted string representing the date and time range
 */
fun formatDateTimeRange(startDateTime: String, endDateTime: String): String {
    // Both inputs need the literal Z, and no zone conversion is done. The end contributes only
    // HH:mm, so its date is never shown, as in a start of 09:00 and an end of 10:30 producing a
    // start line ending "09:00 - 10:30".
    return try {
        val isoFormatter = DateTimeFormatter.ofPattern(DATE_ISO8601_FORMAT_NO_MILLI_SECONDS)
        val outputFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_WITH_DOT_TIME_RANGE, Locale.getDefault())

        val startDate = LocalDateTime.parse(startDateTime, isoFormatter)
        val endDate = LocalDateTime.parse(endDateTime, isoFormatter)

        val formattedStart = startDate.format(outputFormatter)
        val formattedEnd = endDate.format(DateTimeFormatter.ofPattern(HOUR_MINUTE))

        "$formattedStart - $formattedEnd"
    } catch (ex: Exception) {
        ex.printStackTrace()
        "-"
    }
}


/**
 * Splits the total into hours, minutes and seconds. For example, 3725 gives 01:02:05, and 125
 * gives 02:05 because the hour part is left out when it is zero.
 */
fun secondsToTime(seconds: Long): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60

    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format("%02d:%02d", minutes, secs)
    }
}

/**
 * Both bounds are read as UTC and compared with the current UTC clock. The bounds are exclusive,
 * and a null or failed parse gives false.
 */
fun isDeviceTimeInRange(startDateTime: String, endDateTime: String): Boolean {
    val utcFormatter = SimpleDateFormat(DATE_ISO8601_FORMAT_NO_MILLI_SECONDS, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        val deviceTime = LocalDateTime.now(ZoneOffset.UTC)
        val start = utcFormatter.parse(startDateTime)?.toInstant()?.atOffset(ZoneOffset.UTC)?.toLocalDateTime()
        val end = utcFormatter.parse(endDateTime)?.toInstant()?.atOffset(ZoneOffset.UTC)?.toLocalDateTime()

        start != null && end != null && deviceTime.isAfter(start) && deviceTime.isBefore(end)
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }
}

/**
 * The window opens 60000 ms, one minute, before the start. The `in` range includes both ends.
 */
fun isEnableChatTime(startDateTime: String, endDateTime: String): Boolean {
    return try {
        val deviceTime = Date().time
        val start = startDateTime.convertUtcDateToMillis(
            dateFormat = DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_WITHOUT_SSS
        ) - 60000
        val end = endDateTime.convertUtcDateToMillis(
            dateFormat = DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_WITHOUT_SSS
        )

        deviceTime in start..end
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }
}

/**
 * Formats in UTC without shifting to the device zone, giving "dd MMM yyyy | HH:mm". A failed parse
 * gives "-".
 */
fun String.parseDateToDateAndTimeFormat(
    inputPattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS
): String {
    val outputTimeFormat = DateTimeFormatter.ofPattern(HOUR_MINUTE_FORMAT)
    val outputDateFormat = DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT)

    val formatter = DateTimeFormatter.ofPattern(inputPattern)

    val date = try {
        ZonedDateTime.parse(this, formatter.withZone(ZoneId.of("UTC")))
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }

    return date?.let {
        val convertDate = date.format(outputDateFormat)
        val convertTime = date.format(outputTimeFormat)
        "$convertDate | $convertTime"
    } ?: "-"
}

/**
 * Parses the text as UTC, then shows the same instant in the device zone. Empty input gives "",
 * and a failed parse gives "-".
 */
fun String.utcToLocalDeviceTz(
    inputPattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS,
    outputPattern: String = DEFAULT_DATE_FORMAT
): String {
    if (this.isEmpty()) return ""

    val zonedDateTime = this.toZonedDateTime(
        inputPattern
    )

    val zoneDevice = ZoneId.systemDefault()
    return zonedDateTime?.withZoneSameInstant(zoneDevice)
        ?.format(DateTimeFormatter.ofPattern(outputPattern))
        ?: "-"
}

/**
 * With toUtcPlus7 the instant is shown at the fixed UTC+7 zone; otherwise the UTC fields are
 * printed as parsed.
 */
fun String.parseDateToDateFormat(
    inputPattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS,
    outputPattern: String = DEFAULT_DATE_FORMAT,
    toUtcPlus7: Boolean = false
): String {
    if (this.isEmpty()) return ""

    val date = this.toZonedDateTime(
        inputPattern
    )

    return if (toUtcPlus7) {
        date?.withZoneSameInstant(ZoneId.of("UTC+7"))
            ?.format(DateTimeFormatter.ofPattern(outputPattern))
            ?: "-"
    } else {
        date?.format(DateTimeFormatter.ofPattern(outputPattern))
            ?: "-"
    }
}

/**
 * Follows the same steps as parseDateToDateFormat: empty gives "", a failed parse gives "-", and
 * toUtcPlus7 picks the fixed UTC+7 zone.
 */
fun String.parseDateTimeIndonesia(
    inputPattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS,
    outputPattern: String = DEFAULT_DATE_FORMAT,
    toUtcPlus7: Boolean = false
): String {
    if (this.isEmpty()) return ""

    val date = this.toZonedDateTime(inputPattern)

    return if (toUtcPlus7) {
        date?.withZoneSameInstant(ZoneId.of("UTC+7"))
            ?.format(DateTimeFormatter.ofPattern(outputPattern))
            ?: "-"
    } else {
        date?.format(DateTimeFormatter.ofPattern(outputPattern))
            ?: "-"
    }
}

/**
 * ZonedDateTime.parse uses ISO_ZONED_DATE_TIME, which needs an offset and accepts an optional
 * region id in brackets. The result is shown in the device's default zone, and any failure gives
 * "-".
 */
fun String.parseDateTimeIndonesia(outputPattern: String = DEFAULT_DATE_FORMAT): String {
    return try {
        val formatter = DateTimeFormatter.ofPattern(outputPattern)
        ZonedDateTime.parse(this)
            .withZoneSameInstant(ZoneId.of(TimeZone.getDefault().id))
            .format(formatter)
    } catch (ex: Exception) {
        ex.printStackTrace()
        "-"
    }
}

/**
 * Midnight is converted to an instant and back at UTC, so the fields do not shift. The default
 * pattern prints the date followed by T00:00:00Z.
 */
fun LocalDate.toStringFormat(
    pattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS
): String {
    val formatter = DateTimeFormatter.ofPattern(pattern)
        .withLocale(Locale.getDefault())

    return LocalDateTime.ofInstant(
        this.atStartOfDay().toInstant(ZoneOffset.UTC),
        ZoneOffset.UTC
    ).format(formatter)
}

/**
 * The receiver and spesificDate must be ISO yyyy-MM-dd. The second one is split on "-" into year,
 * month and day, and empty means today. Malformed input throws from parse, toInt or LocalDate.of.
 */
fun String.calculateAge(spesificDate: String = ""): Period {
    val dob = LocalDate.parse(this)
    val startDate = spesificDate.split("-")
    return Period.between(
        dob, if (spesificDate.isNullOrEmpty()) {
            LocalDate.now()
        } else {
            LocalDate.of(
                startDate[0].toInt(),
                startDate[1].toInt(),
                startDate[2].toInt()
            )
        }
    )
}

/**
 * Counts the days from the ISO date to today; a future date gives a negative count.
 */
fun String.getTotalAgeDays() : Long {
    val dob = LocalDate.parse(this)
    val now = LocalDate.now()
    val days = ChronoUnit.DAYS.between(dob, now)
    return days
}

/**
 * Blank or null input gives 0. The text must carry an offset, as ISO_OFFSET_DATE_TIME requires, or
 * the result is 0.
 */
fun String?.iso8601ToMillis(): Long {
    if (this.isNullOrBlank()) return 0

    return try {
        Instant.from(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(this)
        ).toEpochMilli()
    } catch (e: Exception) {
        0
    }
}

/**
 * Expects a zero-based month from 0 to 11, as Calendar.MONTH gives. Any other value throws
 * ArrayIndexOutOfBoundsException.
 */
fun getMonthName(month: Int): String {
    val months = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Agu",
        "Sep", "Oct", "Nov", "Dec"
    )
    return months[month]
}

/**
 * Empty input gives "". Otherwise the text is parsed with DATE_UTC_FORMAT in the device zone.
 */
fun formatDateAppointment(date: String, dateFormat: String) = if (date.isNotEmpty()) {
    getFormattedDateFromString(
        date,
        DATE_UTC_FORMAT, dateFormat
    )
} else {
    ""
}

/**
 * Lists every day in the inclusive range, then keeps only today and later. If none qualifies,
 * including when startDate is after endDate, today is added, so the result is exactly today.
 */
fun getRangeDate(startDate: LocalDate, endDate: LocalDate): List<LocalDate> {
    var currentDate = startDate
    val period = Period.ofDays(1)
    val listDate = mutableListOf<LocalDate>()
    val todayDate = LocalDate.now()
    while (currentDate <= endDate) {
        listDate.add(currentDate)
        currentDate = currentDate.plus(period)
    }
    if (!listDate.any { it >= todayDate }) {
        listDate.add(LocalDate.now())
    }

    return listDate.filter { it >= todayDate }
}

/**
 * The range includes both ends, so equal dates give one entry and a start after the end gives an
 * empty list.
 */
fun getDatesBetween(startDate: LocalDate, endDate: LocalDate): List<LocalDate> {
    val dates = mutableListOf<LocalDate>()
    var currentDate = startDate
    while (currentDate <= endDate) {
        dates.add(currentDate)
        currentDate = currentDate.plusDays(1)
    }
    return dates
}

/**
 * True when today falls inside the inclusive span.
 */
fun getIsThisWeek(startDate: LocalDate, endDate: LocalDate): Boolean {
    val currentDate = LocalDate.now()
    val dates = getDatesBetween(startDate, endDate)

    return dates.any { it == currentDate }
}

/**
 * Each date prints like "Tue, 5 Mar", with day names from the default locale.
 */
fun getRangeDateString(listTabs: List<LocalDate>): List<String> {
    val ranges = mutableListOf<String>()
    for (i in listTabs) {
        ranges.add(i.toStringFormat(DAY_FULL_DATE_WITHOUT_YEAR))
    }
    return ranges
}

/**
 * Converts 12-hour text such as "01:30 PM" to "13:30". Any parse failure returns the input
 * unchanged.
 */
fun String?.toTime24Format(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        try {
            val inputFormatter = DateTimeFormatter.ofPattern(TWELVE_HOUR_MINUTE_FORMAT)
            val localTime = LocalTime.parse(this, inputFormatter)

            val outputFormatter = DateTimeFormatter.ofPattern(HOUR_MINUTE_FORMAT)
            localTime.format(outputFormatter)
        } catch (ex: Exception) {
            this
        }
    }
}

/**
 * Uses device-local time to the minute, with no seconds and no zone.
 */
fun getNowDateTime(): String {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern(DATE_UTC_FORMAT_WITHOUT_SS))
}

/**
 * Adding through DAY_OF_YEAR rolls across year ends, and a negative amount moves back.
 */
fun Date.calculateDate(amount: Int): Date {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, amount)
    return calendar.time
}

/**
 * Unlike the parsers above, a mismatch throws DateTimeParseException to the caller.
 */
fun String.toLocalDateTime(pattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS): LocalDateTime {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return LocalDateTime.parse(this, formatter)
}

fun ZonedDateTime.toStringDateFormat(pattern: String = DATE_ISO8601_FORMAT_NO_MILLI_SECONDS): String {
    return this.format(DateTimeFormatter.ofPattern(pattern))
}

fun ZonedDateTime.toStringTimeFormat(pattern: String = HOUR_MINUTE_FORMAT): String {
    return this.format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * toDate falls back to the current time, so unparseable text prints as today's date.
 */
fun String.convertStringFormatDate(
    firstPattern: String = DAY_MONTH_YEAR_DASH_FORMAT,
    secondPattern: String = DAY_FULL_MONTH_YEAR_SPACE_FORMAT
): String {
    return this.toDate(firstPattern).toDisplayFormatLocaleDefault(secondPattern)
}

/**
 * Both strings must match the pattern, or DateTimeParseException propagates.
 */
fun areYearsEqual(
    firstDate: String,
    secondDate: String,
    inputPattern: String = DAY_MONTH_YEAR_DASH_FORMAT
): Boolean {
    val formatter = DateTimeFormatter.ofPattern(inputPattern)
    val start = LocalDate.parse(firstDate, formatter)
    val end = LocalDate.parse(secondDate, formatter)
    return start.year == end.year
}

/**
 * SimpleDateFormat.parse throws ParseException on bad text. Adding through DAY_OF_MONTH rolls
 * across months, so day 30 of January plus 3 gives day 2 of February.
 */
@Throws(ParseException::class)
fun String.addDays(days: Int): String {
    val dateFormat = SimpleDateFormat(DAY_MONTH_YEAR_DASH_FORMAT, Locale.getDefault())
    val date = dateFormat.parse(this) ?: return this

    val calendar = Calendar.getInstance()
    calendar.time = date

    calendar.add(Calendar.DAY_OF_MONTH, days)

    return SimpleDateFormat(DAY_MONTH_YEAR_DASH_FORMAT, Locale.getDefault()).format(calendar.time)
}

/**
 * The check is strict, so today returns false.
 */
fun LocalDate.isDateBeforeToday(): Boolean {
    val today = LocalDate.now()
    return this.isBefore(today)
}

/**
 * Uses the device's default zone. For a wall-clock time skipped by a daylight-saving gap, atZone
 * moves it later by the length of the gap.
 */
fun LocalDateTime.toMillis(): Long {
    return this
        .atZone(ZoneId.of(TimeZone.getDefault().id))
        .toInstant()
        .toEpochMilli()
}
