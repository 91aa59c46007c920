/*
 * Double extensions that round to one decimal and turn numbers into text, either with period
 * decimals or with comma decimals and period grouping. The "#.#" helpers round with
 * DecimalFormat's default half-even mode, while roundToOneDigit rounds half up through Math.round.
 */
package com.elvarix.mobileandroid.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

fun Double.roundOffOneDigit( decimalSeparator: Char = '.'): String {
    val symbols = DecimalFormatSymbols(Locale.US).apply {
        this.decimalSeparator = decimalSeparator
    }
    return DecimalFormat("#.#",symbols).format(this)
}
fun Double.roundOffOneDigitToString(): String {
    return DecimalFormat("#.#",DecimalFormatSymbols(Locale.US)).format(this).toDouble().toString()
        .replace('.', ',')
}
fun Double.convertDoubleToFormattedText() : String{
    val value = roundToOneDigit(this)
    // The integer part is grouped and one decimal follows, e.g. 1234.56 gives "1.234,6".
    return String.format(Locale("id", "ID"), "%,.1f", value)
}

fun Double?.replaceIfNull(replacementValue: Double = 0.0): Double {
    if (this == null) {
        return replacementValue
    }
    return this
}

fun Double.roundUp() : Double{
    return (this*1.0).roundToInt().div(1.0)
}

fun roundToOneDigit(number: Double): Double {
    return (Math.round(number * 10) / 10.0)
}
fun Double.customNumberFormat(customFormat: String = "#,##0", isInternationalFormat: Boolean = false): String {
    val formattedAmount = DecimalFormat(customFormat, DecimalFormatSymbols(Locale.US)).format(this)

    // Otherwise the US separators are swapped through a placeholder, e.g. 1234567.0 gives
    // "1,234,567" and then "1.234.567".
    return if (isInternationalFormat) formattedAmount
    else formattedAmount
        .replace(",", "*")
        .replace(".", ",")
        .replace("*", ".")
}
