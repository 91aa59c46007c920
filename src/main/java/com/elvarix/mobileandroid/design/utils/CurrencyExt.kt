package com.elvarix.mobileandroid.design.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * Template for currency format in Indonesia
 *
 * Example: 1100000 Will be 1.100.000
 *
 * @return String the format of currency, for example: 1.000.000
 * */
fun BigDecimal.toCurrency(): String {
    // Converts through Double, so BigDecimal values beyond about 15 significant digits lose
    // precision. The id-ID number format groups with "." and uses "," for decimals, keeping at
    // most three fraction digits: 1100000.5 gives "1.100.000,5".
    return NumberFormat.getNumberInstance(Locale("id", "ID")).run {
        format(this@toCurrency.toDouble())
    }
}

/**
 * Template for currency format in Indonesia
 *
 * Example: 1100000 Will be 1.100.000
 *
 * @return String the format of currency, for example: 1.000.000
 * */
fun Int.toCurrency(): String {
    // Every Int converts to Double exactly, so the output has no fraction part.
    return NumberFormat.getNumberInstance(Locale("id", "ID")).run {
        format(this@toCurrency.toDouble())
    }
}

/**
 * Template for currency format in Indonesia
 *
 * Example: "1100000" Will be 1.100.000
 *
 * @return String the format of currency, or the original string if it is not a whole number
 * */
fun String.formatAsNumber(): String {
    // A fresh formatter is built on each call because NumberFormat instances are not thread-safe.
    return try {
        NumberFormat.getNumberInstance(Locale("id", "ID")).run {
            // toLong accepts only an optional sign and digits. "12.5", "1.000" or an empty string
            // throw NumberFormatException, so the input is returned unchanged.
            format(this@formatAsNumber.toLong())
        }
    } catch (e: ParseException) {
        this
    } catch (e: NumberFormatException) {
        this
    }
}

/**
 * Extension to display number formatted as currency.
 *
 * @param currencyCode The currency code (e.g., "IDR"). Empty by default for plain formatting.
 * @return Formatted number as string (e.g., 1000000 -> "1.000.000").
 */

fun Int.toDisplayCurrency(currencyCode: String = ""): String {
    val formatter = NumberFormat.getNumberInstance(Locale("id", "ID"))
    // The code is prepended with no separator: "IDR" and 1000 give "IDR1.000".
    return "$currencyCode${formatter.format(this.toDouble())}"
}

/**
 * Extension to display number formatted as currency.
 *
 * @param currencyCode The currency code (e.g., "IDR"). Empty by default for plain formatting.
 * @return Formatted number as string (e.g., 1000000 -> "1.000.000").
 */
fun BigDecimal.toDisplayCurrency(currencyCode: String = ""): String {
    val formatter = NumberFormat.getNumberInstance(Locale("id", "ID"))
    return "$currencyCode${formatter.format(this.toDouble())}"
}
