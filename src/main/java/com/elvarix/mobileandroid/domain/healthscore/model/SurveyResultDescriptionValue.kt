package com.elvarix.mobileandroid.domain.healthscore.model

/**
 * Replaces the "[@key]" placeholder in a result description with value.
 */
data class SurveyResultDescriptionValue(
    val key: String,
    val value: String
)
