/*
 * Converts between pounds and kilograms and between cm and feet/inches, parses comma-decimal text,
 * and formats numbers to at most two decimals.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

fun convertLBSToKg(lbs: Double): Double {
    return lbs * 0.45359237
}

fun roundOffDecimal(number: Double): Double {
    return getDecimalFormat().format(number).toDouble()
}

fun getStringBMIFormat(number: Double): String {
    val decimal = getDecimalFormat()
    val cutOffDecimal = number.toInt()
    // Whole numbers print without decimals, e.g. 22.0 gives "22".
    return if (number - cutOffDecimal == 0.0) {
        cutOffDecimal.toString()
    } else {
        decimal.format(number)
    }
}

fun getDecimalFormat() = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

fun convertKgToLbs(kg: Double): Double {
    return kg * 2.2046226218
}

fun convertCmToFtInch(cm: Double): Pair<Int, Double> {
    var feet = (cm * 1000 / 30480).toInt()
    // Inches are rounded, e.g. 180 cm gives 5 ft 11 in; a rounded 12 carries into feet.
    var inch = ((cm - feet * 30.48) / 2.54).roundToInt().toDouble()
    if (inch >= 12) { feet += 1; inch -= 12 }
    return Pair(feet, inch)
}

fun convertFtInchToCm(currentFt: Double?, currentInch: Double?): Double {
    var cm = 0.0
    currentFt?.let { ft -> cm += convertFtToCm(ft) }
    currentInch?.let { inch -> cm += convertInchToCm(inch) }
    return cm
}

fun convertFtToCm(feet: Double): Double {
    return feet * 30.48
}

fun convertInchToCm(inch: Double): Double {
    return inch * 2.54
}

fun String.commaToDoubleOrNull(): Double? {
    return this.replace(",", ".").toDoubleOrNull()
}
