/*
 * Carries all four name parts as required, non-null strings.
 */
package com.elvarix.mobileandroid.domain.survey.model

class SurveyNameRequest(
    val salutation: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
)
