/*
 * Describes one survey question with its unit, selectable answers and default items; every field
 * is nullable and defaults to null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyQuestion(
    val type: String? = null,
    val code: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val unitText: String? = null,
    val answers: List<SurveyQuestionAnswer>? = null,
    val defaultItems: List<SurveyDefaultItem>? = null,
)
