/*
 * Holds one day's opening and closing times as plain strings, with no defaults.
 */
package com.elvarix.mobileandroid.domain.clinic.model

data class OperationalHour(
    val open: String,
    val close: String,
    val day: String,
)
