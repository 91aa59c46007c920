/*
 * Starts the vaccine survey at the template's startPage, or at -1 if the result, its template info
 * or startPage is null.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey

class VaccineSurveyController : AssessmentSurveyController() {
    override fun getLatestPageNo(surveyResult: HealthAssessmentSurvey?): Int {
        return surveyResult?.surveyTemplateInfo?.startPage ?: -1
    }
}
