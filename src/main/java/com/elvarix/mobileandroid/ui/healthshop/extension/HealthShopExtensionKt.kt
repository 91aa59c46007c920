/*
 * Splits an address string onto separate lines at each comma.
 */
package com.elvarix.mobileandroid.ui.healthshop.extension

fun String.formatAddress(): String {
    // "A, B" becomes "A," and "B" on a new line; a comma without a space is left unchanged.
    return this.replace(", ",",\n")
}
