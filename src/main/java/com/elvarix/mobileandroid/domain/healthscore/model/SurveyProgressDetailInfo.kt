/*
 * Carries survey progress: status, step counts, entered inputs and recommended key-value pairs,
 * each nullable and defaulting to null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyProgressDetailInfo(
    val code: String? = null,
    val status: String? = null,
    val stepsTotal: Int? = null,
    val stepsCompleted: Int? = null,
    val inputList: List<HealthScoreInputValueDomain>? = null,
    val recommendedValues: List<SurveyRecommendedValueMap>? = null,
)
