/*
 * Rejects blank emails first, then requires the platform email pattern to match the whole string.
 */
package com.elvarix.mobileandroid.ui.loginflownew.utils

import androidx.core.util.PatternsCompat

object LoginUtils {
    fun isValidEmail(email: String): Boolean {
        return if (email.isBlank()) false
        else PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }
}
