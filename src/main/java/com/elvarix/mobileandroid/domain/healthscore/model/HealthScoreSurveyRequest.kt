/*
 * Groups survey input values under a code; the input list may be null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

class HealthScoreSurveyRequest(
    val code: String,
    val healthScoreInputs: List<HealthScoreInputValueDomain>?,
)
