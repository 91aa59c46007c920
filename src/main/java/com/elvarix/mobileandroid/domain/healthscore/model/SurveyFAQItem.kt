/*
 * Holds one FAQ entry's identifier, question and answer, all defaulting to null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyFAQItem(
    val businessId: String? = null,
    val question: String? = null,
    val answer: String? = null,
)
