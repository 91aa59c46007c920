/*
 * Pairs an estimation value with its unit; both default to null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyEstimationTime(
    val value: Int? = null,
    val unit: String? = null,
)
