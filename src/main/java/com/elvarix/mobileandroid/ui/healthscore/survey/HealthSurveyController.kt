/*
 * Makes the survey begin at the template's start page, or -1 when the survey or its start page is
 * absent.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey

class HealthSurveyController: AssessmentSurveyController() {

    override fun getLatestPageNo(surveyResult: HealthAssessmentSurvey?): Int {
        return surveyResult?.surveyTemplateInfo?.startPage ?: -1
    }

}
