/*
 * Flattens PersonalizationSurveyData into a PersonalizationSurveyEventInfo made of display
 * strings. Most values go through the private format helper, which turns camelCase into
 * capitalised words. Diagnosis lists are first joined with commas, the birth date is rewritten
 * from yyyy-MM-dd to dd-MMM-yyyy, and the sexual status and indoor flag map to fixed labels. Null
 * inputs mostly become empty strings, while height is passed through unchanged.
 */
@file:JvmName("PersonalizationSurveyKt")

package com.elvarix.mobileandroid.engage.mapper

import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.engage.PersonalizationSurveyEventInfo
import java.text.SimpleDateFormat
import java.util.Locale

fun PersonalizationSurveyData.personalizationSurveyEventInfo(): PersonalizationSurveyEventInfo {
    return PersonalizationSurveyEventInfo(
        salutation = salutation?.lowercase().orEmpty().format(),
        firstName = firstName ?: "",
        middleName = middleName ?: "",
        lastName = lastName ?: "",
        dateOfBirth = dateOfBirth?.toEngageDate() ?: "",
        gender = gender?.lowercase().orEmpty().format(),
        height = height,
        health = personalDiagnostics.diagnosticsToString().format(),
        sexActivity = sexuallyActiveStatus?.toSexActivityString() ?: "",
        familyPlan = familyPlanStatus.orEmpty().format(),
        healthStatus = healthStatus.orEmpty().format(),
        familyHistoryHealth = familyDiagnostics.diagnosticsToString().format(),
        familyHistoryCancer = cancerDiagnostics.diagnosticsToString().format(),
        smokeActivity = smokingStatus.orEmpty().format(),
        spendMoreThan8hrIndoor = mostlyIndoor?.toEngageString() ?: ""
    )
}

/**
 * valueOf matches only the exact constant names YES, NO and PREFER_NOT_TO_SAY and returns that
 * constant's label. Any other value, such as "yes", throws, and the catch turns the failure into
 * an empty string.
 */
private fun String.toSexActivityString(): String {
    return try {
        val sexualStatus = PersonalizationSurveySexualStatusEvent.valueOf(this)
        sexualStatus.string
    } catch (e: Exception) {
        ""
    }
}

private fun Boolean.toEngageString(): String {
    return if (this) {
        "Yes"
    } else "No"
}

/**
 * The receiver is nullable, so a null list, like an empty one, yields an empty string.
 */
private fun List<DiagnosticsItem>?.diagnosticsToString(): String {
    var diagnosis = ""
    this?.forEach {
        diagnosis = "$diagnosis${it.name}, "
    }
    // Each name is appended with a trailing ", ", so [A, B] builds "A, B, "; removing that suffix
    // gives "A, B".
    return diagnosis.removeSuffix(", ").trim()
}

// Splits camelCase text into words and capitalizes the first letter of each
private fun String.format(): String {
    // noneOfAbove is replaced before splitting so that it becomes the single word None. The
    // lookahead split keeps each capital on the word it starts, so "neverSmoked" becomes "Never
    // Smoked". A first letter that is not lowercase is left as it is.
    return this
        .replace("noneOfAbove", "None")
        .split("(?=[A-Z])".toRegex())
        .joinToString(" ") { assignment ->
            assignment.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
        }
}

/**
 * Turns 1990-03-05 into 05-Mar-1990; both formatters use Locale.US, so month abbreviations stay in
 * English. If parsing throws or returns null, the input string is returned unchanged.
 */
private fun String.toEngageDate(): String {
    try {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = parser.parse(this)
        if (date != null) {
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            return formatter.format(date)
        }
    } catch (e: Exception) {
    }
    return this
}
