/*
 * Holds the display fields for one assessment's insight section.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection

data class InsightSectionData(
    val code: String?,
    val assessmentIconUrl: String?,
    val isCompleted: Boolean,
    val tips: List<String>?,
    val assessmentType: String
)
