/*
 * Holds a vaccine survey outcome: eligibility, title and description, all nullable.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

class VaccineSurveyResultDomain(
    val id: String? = null,
    val eligibility: String? = null,
    val title: String? = null,
    val description: String? = null
)
