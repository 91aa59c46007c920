package com.elvarix.mobileandroid.utils

/**
 * Returns [replacementValue] if the given [Boolean] is null, otherwise returns the value.
 */
fun Boolean?.replaceIfNull(replacementValue: Boolean = false): Boolean = this ?: replacementValue
