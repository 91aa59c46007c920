/*
 * Wraps a list of FAQ items that may itself be null.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyFAQ(
    val items: List<SurveyFAQItem>?,
)
