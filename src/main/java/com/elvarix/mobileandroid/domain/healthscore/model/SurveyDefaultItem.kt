package com.elvarix.mobileandroid.domain.healthscore.model

/**
 * A default answer item of a survey question.
 */
data class SurveyDefaultItem(
    val id: String,
    val name: String,
    val description: String
)
