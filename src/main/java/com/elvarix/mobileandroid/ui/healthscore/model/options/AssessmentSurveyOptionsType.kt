/*
 * Declares a source-retained string annotation that lets lint restrict annotated values to
 * CUSTOM_OPTION, TEXT_IMAGE_PROGRESS_OPTION or TEXT_IMAGE_OPTION.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.options

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    AssessmentSurveyOptionsType.CUSTOM_OPTION,
    AssessmentSurveyOptionsType.TEXT_IMAGE_PROGRESS_OPTION,
    AssessmentSurveyOptionsType.TEXT_IMAGE_OPTION
)
annotation class AssessmentSurveyOptionsType {
    companion object {
        const val CUSTOM_OPTION = "CUSTOM_OPTION"
        const val TEXT_IMAGE_PROGRESS_OPTION = "TEXT_IMAGE_PROGRESS_OPTION"
        const val TEXT_IMAGE_OPTION = "TEXT_IMAGE_OPTION"
    }
}
