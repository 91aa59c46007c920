/*
 * Source-only annotation grouping the integer survey-type constants.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

@Retention(AnnotationRetention.SOURCE)
annotation class AssessmentSurveyType {
    companion object {
        const val HEALTH_SCORE = 1
        const val VACCINE = 2
    }
}
