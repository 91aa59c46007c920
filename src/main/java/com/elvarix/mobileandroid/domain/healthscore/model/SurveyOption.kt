/*
 * Describes one survey option as plain immutable data with no behaviour.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

/**
 * All properties default to null, so readers must null-check each.
 */
data class SurveyOption(
    val type: String? = null,
    val action: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val descriptions: List<String>? = null,
    val imageUrl: String? = null,
    val value: String? = null,
    val multipleValues: List<String>? = null,
    val estimatedTime: String? = null
)
