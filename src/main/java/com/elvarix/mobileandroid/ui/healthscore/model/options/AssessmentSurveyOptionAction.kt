/*
 * Declares a string annotation that lets lint restrict annotated values to CHAT_WITH_DOCTOR; with
 * SOURCE retention, nothing checks it at runtime.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.options

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    AssessmentSurveyOptionAction.CHAT_WITH_DOCTOR
)
annotation class AssessmentSurveyOptionAction {
    companion object {
        const val CHAT_WITH_DOCTOR = "CHAT_WITH_DOCTOR"
    }
}
