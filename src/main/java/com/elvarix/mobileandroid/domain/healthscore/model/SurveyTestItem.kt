/*
 * Holds one test's name, reference value and unit, each optional.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyTestItem(
    val name: String? = null,
    val referenceValue: String? = null,
    val unit: String? = null
)
