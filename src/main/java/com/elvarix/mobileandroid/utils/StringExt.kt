/*
 * Stand-alone helpers for display text, input checks and code extraction: title casing, phone
 * grouping, email masking, one-decimal number input, letter-only name input, six-digit code
 * lookup, lab test service labels and a toast shortcut. None keeps state or calls another.
 */
package com.elvarix.mobileandroid.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.floor

/**
 * Only each word's first char changes and the rest keep their case, so "mY nAME" becomes "MY
 * NAME".
 */
fun String.capitalizeFormat(): String {
    return this.split(" ").joinToString(" ") { word ->
        word.replaceFirstChar(Char::uppercaseChar)
    }
}

/**
 * Lowercases each word first, so "mY nAME" becomes "My Name"; the case mapping does not depend on
 * the device locale.
 */
fun String.convertToTitleCase(): String {
    return split(" ").joinToString(" ") { capitalizeWords ->
        val formatCapitalizeWords = capitalizeWords.lowercase()
        formatCapitalizeWords.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}

fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    val toast = Toast.makeText(context, toString(), duration)
    toast.show()
    return toast
}

/**
 * Strips whitespace, writes the prefix and one digit, then the rest in groups of four. With prefix
 * "+62", both "+6281234567890" and "81234567890" give "+628 1234 5678 90". The prefix test is
 * contains, not startsWith. An empty input throws, because one char is read before the loop.
 */
fun String.phoneNumberFormat(prefix: String): String {
    val cleanNumber = this.replace("\\s".toRegex(), "")
    val formatted = StringBuilder()
    formatted.append(prefix)
    var i = 0
    if (cleanNumber.contains(prefix)) {
        i = prefix.length
        formatted.append(cleanNumber[i++])
    } else {
        formatted.append(cleanNumber[i++])
    }
    formatted.append(" ")

    while (i < cleanNumber.length) {
        formatted.append(cleanNumber.substring(i, minOf(i + 4, cleanNumber.length)))
        i += 4
        if (i < cleanNumber.length) {
            formatted.append(" ")
        }
    }
    return formatted.toString()
}

/**
 * Returns the first standalone run of exactly six digits, or "" if there is none; a seven-digit
 * run does not match.
 */
fun String.parseOneTimeCode(): String {
    val regex = """\b(\d{6})\b""".toRegex()
    val matchResult = regex.find(this)
    return matchResult?.value ?: ""
}

fun LabTestServiceType.toTextResourceId(): Int {
    return when (this) {
        LabTestServiceType.HomeService -> R.string.my_orders_lab_test_home_service
        LabTestServiceType.Onsite -> R.string.my_orders_lab_test_visit_branch
        else -> R.string.dash
    }
}

fun String?.orEmpty(default: String = ""): String {
    return this ?: default
}

fun String?.replaceIfNull(replacementValue: String = ""): String {
    return this ?: replacementValue
}

fun String.censoredEmail(): String {
    return try {
        val atIndex = indexOf('@')
        substring(0, atIndex).take(3) + "***" + substring(atIndex)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Clearing a non-empty field passes; otherwise the text must be letters and spaces and must not
 * start with a space, so "Ann" passes and " Ann" fails.
 */
fun isAlphabeticalWithSpace(oldValue: String, newValue: String): Boolean {
    Log.d("RegistrationDebug", "isAlphabeticalWithSpace -> oldValue: $oldValue")
    Log.d("RegistrationDebug", "isAlphabeticalWithSpace -> newValue: $newValue")
    return when {
        // Allow deletion (backspace)
        oldValue.isNotEmpty() && newValue.isEmpty() -> true
        // Reject empty input when nothing was deleted
        newValue.isEmpty() -> false
        // First character cannot be space
        newValue.first() == ' ' -> {
            false
        }
        // Allow alphabet and space type
        else -> {
            newValue matches Regex("^[a-zA-Z ]+$")
        }
    }
}

/**
 * Non-numeric text comes back trimmed; numbers are floored to one decimal ("3.79" becomes "3.7",
 * "5.0" becomes "5"), and "3." is kept so typing can continue.
 */
fun String.formatDecimalInput(): String {
    val trimmed = this.trim()

    val endsWithDot = trimmed.endsWith(".")
    val numericValue = try {
        trimmed.toDouble()
    } catch (e: NumberFormatException) {
        return trimmed
    }

    val formatted = if (endsWithDot) {
        // Preserve the trailing decimal point
        trimmed
    } else {
        // Format to single decimal place only when not ending in '.'
        val df = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
        df.format(floor(numericValue * 10) / 10)
    }

    return formatted
}

fun String.removeTrailingDot(): String = if (this.endsWith('.')) this.removeSuffix(".") else this

/**
 * Like convertToTitleCase but uses the device default locale, so results can vary by locale.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") {
        it.lowercase(Locale.getDefault()).replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(
                Locale.getDefault()
            ) else char.toString()
        }
    }
