/*
 * Formats a nullable Date by pattern in the US locale; null gives an empty string.
 */
package com.elvarix.mobileandroid.data.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date?.toDateString(pattern: String): String {
    return this?.let {
        SimpleDateFormat(pattern, Locale.US).format(it).toString()
    } ?: ""
}
