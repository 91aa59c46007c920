/*
 * Wraps the recommended tests as a list of strings with value equality.
 */
package com.elvarix.mobileandroid.domain.survey.model

data class SurveyRecommendedTest(
    val recommendedTests: List<String>
)
