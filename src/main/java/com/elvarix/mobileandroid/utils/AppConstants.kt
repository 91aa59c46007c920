/*
 * Shared string constants; the date format quotes T and Z, so both match literally.
 */
package com.elvarix.mobileandroid.utils

object AppConstants {
    const val EMPTY = ""
    const val DIABETES = "diabetes"
    const val EXERCISE = "exercise"
    const val DIETARY = "dietary"
    const val FATSECRET= "FATSECRET"
    const val LINE_BREAKER="\n\n"
    const val LONG_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
