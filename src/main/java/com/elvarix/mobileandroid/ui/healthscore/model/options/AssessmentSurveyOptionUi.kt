/*
 * Copies a domain SurveyOption into a UI model. Every field is nullable and defaults to null, so
 * an option can also be built with only some fields set.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.options

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyOption

data class AssessmentSurveyOptionUi(
    val type: String? = null,
    val action: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val descriptions: List<String>? = null,
    val imageUrl: String? = null,
    val value: String? = null,
    val multipleValues: List<String>? = null,
    val estimatedTime: String? = null
) {
    companion object {
        /**
         * Passes all nine fields by position, so their order must match the constructor's
         * parameter order. Reordering either side would silently swap same-typed values such as
         * title and subTitle.
         */
        fun mapSurveyOptions(input: SurveyOption): AssessmentSurveyOptionUi {
            return AssessmentSurveyOptionUi(
                input.type,
                input.action,
                input.title,
                input.subTitle,
                input.descriptions,
                input.imageUrl,
                input.value,
                input.multipleValues,
                input.estimatedTime
            )
        }
    }
}
