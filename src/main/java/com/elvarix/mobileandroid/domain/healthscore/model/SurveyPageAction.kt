/*
 * Holds a page-level action as title, action and value strings, each optional.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyPageAction(
    val title: String? = null,
    val action: String? = null,
    val value: String? = null
)
