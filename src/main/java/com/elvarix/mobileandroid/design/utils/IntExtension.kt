/*
 * Formats an Int with dot grouping, or empty text for null.
 */
package com.elvarix.mobileandroid.design.utils

fun Int?.formatNumber(): String {
    return this?.let { number ->
        String.format("%,d", number).replace(",", ".")
    } ?: ""
}
