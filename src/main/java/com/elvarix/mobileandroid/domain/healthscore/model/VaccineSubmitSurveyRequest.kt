/*
 * Wraps a nullable list of health score inputs for a vaccine survey.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

class VaccineSubmitSurveyRequest(
    val healthScoreInputs: List<HealthScoreInputValueDomain>?
)
