/*
 * Pairs a nullable key with a nullable value, both defaulting to null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyRecommendedValueMap(
    val key: String? = null,
    val value: String? = null,
)
