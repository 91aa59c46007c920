/*
 * Bundles a survey template with its progress details; instances compare by reference.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

class HealthAssessmentSurvey(
    val surveyTemplateInfo: SurveyTemplateInfo,
    val surveyProgressDetailInfo: SurveyProgressDetailInfo,
)
