/*
 * Carries the code, message and data strings that picture upload and delete return.
 */
package com.elvarix.mobileandroid.domain.profile.model

data class PatientPicture(
    val code: String,
    val message: String,
    val data: String
)
