/*
 * Carries gender and date of birth as required, non-null strings.
 */
package com.elvarix.mobileandroid.domain.survey.model

class SurveyGenderDateOfBirthRequest(
    val gender: String,
    val dateOfBirth: String,
)
