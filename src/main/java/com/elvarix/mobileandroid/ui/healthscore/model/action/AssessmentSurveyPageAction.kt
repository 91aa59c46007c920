/*
 * String constants for the actions a survey page can request.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.action

@Retention(AnnotationRetention.SOURCE)
annotation class AssessmentSurveyPageAction {
    companion object {
        const val ASSESSMENT_PAGE = "ASSESSMENT_PAGE"
        /**
         * Unlike its siblings, this value uses spaces, not underscores.
         */
        const val TAKE_ANOTHER_ASSESSMENT = "TAKE ANOTHER ASSESSMENT"
        const val CONTINUE_SURVEY = "CONTINUE_SURVEY"
        const val SUBMIT_SURVEY = "SUBMIT_SURVEY"
    }
}
