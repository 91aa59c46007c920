/*
 * Pairs an optional title with an optional list of point strings.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyPoints(
    val title: String? = null,
    val points: List<String>? = null
)
