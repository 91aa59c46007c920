/*
 * Holds a survey outcome: risk title and level, description values, recommended tests and
 * insights.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

/**
 * Only language is mutable and has a default, so it can be set after construction.
 */
data class SurveyResult(
    var language: String = "",
    val id: String,
    val code: String,
    val riskTitle: String,
    val risk: String,
    val description: String,
    val descriptionValues: List<SurveyResultDescriptionValue>,
    val recommendedTests: List<RecommendedTest>,
    val insights: List<Insight>
) {
    data class RecommendedTest(
        val id: String?,
        val name: String?
    )
}
