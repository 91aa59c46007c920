/*
 * Describes a survey template: naming, icons, estimated time, start page and pages, with every
 * field optional.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyTemplateInfo(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null,
    val iconUrl: String? = null,
    val selectedIconUrl: String? = null,
    val assessmentIconUrl: String? = null,
    val estimationTime: SurveyEstimationTime? = null,
    val startPageNo: Int? = null,
    val surveyPages: List<SurveyPage>? = null
) {
    /**
     * Yields -1 when startPageNo is null; otherwise its value, so 3 gives 3.
     */
    val startPage: Int get() = startPageNo ?: -1
}
