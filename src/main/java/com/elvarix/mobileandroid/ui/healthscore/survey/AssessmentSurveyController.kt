/*
 * Base class holding a survey template, a list of question page numbers and a page stack; each
 * subclass computes the latest page from a possibly null result.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import com.elvarix.mobileandroid.ui.healthscore.model.AssessmentSurveyTemplateUi

import kotlin.collections.ArrayDeque

abstract class AssessmentSurveyController {
    var assessmentSurveyTemplateUi: AssessmentSurveyTemplateUi? = null
    var arrayQuestionPageNo: List<Int>? = null
    val stackPage = ArrayDeque<Int>()

    abstract fun getLatestPageNo(surveyResult: HealthAssessmentSurvey?): Int
}
