/*
 * Holds one multi-select value and an optional explanation, both defaulting to null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyMultiSelectInputValueDomain(
    val value: String? = null,
    val explanation: String? = null,
)
