/*
 * Holds a survey template for display and builds it from the domain SurveyTemplateInfo. Scalar
 * fields are copied as they are, and every page goes through AssessmentSurveyPageUi.mapSurveyPage.
 */
package com.elvarix.mobileandroid.ui.healthscore.model

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyEstimationTime
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi

/**
 * Every field is nullable and defaults to null, so a template can be built with any subset of
 * fields. surveyPages stays null when the input has no page list, and an empty list maps to an
 * empty list.
 */
data class AssessmentSurveyTemplateUi(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null,
    val iconUrl: String? = null,
    val selectedIconUrl: String? = null,
    val assessmentIconUrl: String? = null,
    val estimationTime: SurveyEstimationTime? = null,
    val startPageNo: Int? = null,
    val surveyPages: List<AssessmentSurveyPageUi>? = null
) {
    /**
     * estimationTime is passed on as the same domain object rather than converted, so the UI model
     * carries the domain type directly.
     */
    companion object {
        /**
         * Maps the domain model [SurveyTemplateInfo] to the UI model [AssessmentSurveyTemplateUi].
         *
         * @param input The domain model [SurveyTemplateInfo].
         * @return The UI model [AssessmentSurveyTemplateUi].
         */
        fun mapSurveyTemplateInfo(
            input: SurveyTemplateInfo
        ): AssessmentSurveyTemplateUi = AssessmentSurveyTemplateUi(
            code = input.code,
            name = input.name,
            type = input.type,
            iconUrl = input.iconUrl,
            selectedIconUrl = input.selectedIconUrl,
            assessmentIconUrl = input.assessmentIconUrl,
            estimationTime = input.estimationTime,
            startPageNo = input.startPageNo,
            surveyPages = input.surveyPages?.map { page ->
                AssessmentSurveyPageUi.mapSurveyPage(page)
            }
        )
    }
}
