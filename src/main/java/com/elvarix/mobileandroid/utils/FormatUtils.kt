package com.elvarix.mobileandroid.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import com.elvarix.mobileandroid.design.utils.formatAsNumber as designFormatAsNumber
import com.elvarix.mobileandroid.design.utils.toCurrency as designToCurrency
import com.elvarix.mobileandroid.design.utils.toDisplayCurrency as designToDisplayCurrency

/** The design system's id-ID grouping: 1100000 gives "1.100.000". */
fun Int.toCurrency(): String = designToCurrency()

fun BigDecimal.toCurrency(): String = designToCurrency()

/** The currency code followed by the id-ID grouped amount: "IDR1.000". */
fun Int.toDisplayCurrency(currencyCode: String = ""): String = designToDisplayCurrency(currencyCode)

fun BigDecimal.toDisplayCurrency(currencyCode: String = ""): String = designToDisplayCurrency(currencyCode)

/** A whole-number string grouped the id-ID way, or the string itself when it is not one. */
fun String.formatAsNumber(): String = designFormatAsNumber()

@JvmName("formatAsNumberOf")
fun formatAsNumber(value: String): String = value.designFormatAsNumber()

/** Groups thousands with "." as in id-ID: 1500 gives "1.500". */
fun Int.thousandFormatter(): String = NumberFormat.getNumberInstance(Locale("id", "ID")).format(this)

@JvmName("thousandFormatterOf")
fun thousandFormatter(value: Int): String = value.thousandFormatter()

/**
 * Decimal units, as the chat file items show them: 1_500_000 gives "1.5mb", 2_345 gives "2kb",
 * 999 gives "999 bytes".
 */
fun Long.formatFileSize(): String {
    return when {
        this >= 1_000_000 -> "%.1fmb".format(this / 1_000_000f)
        this >= 1_000 -> "%.0fkb".format(this / 1_000f)
        else -> "$this bytes"
    }
}

/** A count of seconds as mm:ss, e.g. 90 gives "01:30". */
fun Long.formatTimeMinute(): String = String.format(Locale.getDefault(), "%02d:%02d", this / 60, this % 60)

/** The date in format, or "" for null (same as getFormattedDate). */
fun formatDate(date: Date?, format: String): String = getFormattedDate(date, format)

/** Reads a yyyy-MM-dd date (a trailing time part is ignored); null when it cannot be read. */
fun stringToDate(date: String): Date? = date.toDateOrNull(DAY_MONTH_YEAR_DASH_FORMAT)

/** Now, in epoch milliseconds. */
val currentDateTime: Long
    get() = getCurrentDateTime()

/** Now, as yyyy-MM-dd'T'HH:mm:ss'Z' in UTC. */
val currentDateTimeInIso8601Pattern: String
    get() = getCurrentDateTimeInIso8601Pattern()

/** Tomorrow at the start of the day. */
val tomorrowDate: Date
    get() = getTomorrowDate()
