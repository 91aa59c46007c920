package com.elvarix.mobileandroid.utils

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/**
 * Age between a "yyyy-MM-dd" date of birth and a "yyyy-MM-dd" end date (e.g. the lab visit date).
 * A date that does not parse (also an empty one) gives Period.ZERO.
 */
fun calculateAge(dateOfBirth: String, endDate: String): Period {
    return try {
        Period.between(LocalDate.parse(dateOfBirth), LocalDate.parse(endDate))
    } catch (e: DateTimeParseException) {
        Period.ZERO
    }
}
