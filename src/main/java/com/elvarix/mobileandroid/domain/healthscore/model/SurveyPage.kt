/*
 * Groups a survey page's text, options, questions, test items and action into one immutable value.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

/**
 * With no arguments every field, lists included, is null rather than empty.
 */
data class SurveyPage(
    val pageNo: Int? = null,
    val type: String? = null,
    val header: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val highlights: String? = null,
    val mainDescriptions: List<String>? = null,
    val points: SurveyPoints? = null,
    val secondaryDescriptions: List<String>? = null,
    val bottomDescription: String? = null,
    val options: List<SurveyOption>? = null,
    val questions: List<SurveyQuestion>? = null,
    val testItems: List<SurveyTestItem>? = null,
    val requiredTests: List<String>? = null,
    val pageAction: SurveyPageAction? = null
)
