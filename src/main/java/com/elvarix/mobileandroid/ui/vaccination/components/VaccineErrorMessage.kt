/*
 * Groups the title, message and try-again label text for a vaccine error.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

data class VaccineErrorMessage(
    val title: String = "",
    val message: String,
    val tryAgainLabel: String,
)
