/*
 * Defines the three survey progress states as string constants, grouped under a source-only
 * annotation.
 */
package com.elvarix.mobileandroid.ui.healthscore.model

@Retention(AnnotationRetention.SOURCE)
annotation class AssessmentSurveyProgressType {
    companion object {
        const val NOT_STARTED = "NOT_STARTED"
        const val IN_PROGRESS = "IN_PROGRESS"
        const val COMPLETED = "COMPLETED"
    }
}
