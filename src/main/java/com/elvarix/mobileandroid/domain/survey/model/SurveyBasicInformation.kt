/*
 * Holds nullable personal details plus a required editable flag, and as a data class it gets value
 * equality and copy.
 */
package com.elvarix.mobileandroid.domain.survey.model

data class SurveyBasicInformation(
    val salutation: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val editable: Boolean,
)
