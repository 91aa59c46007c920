/*
 * Holds one answer option of a survey question in UI form. It is built from the domain
 * SurveyQuestionAnswer by the companion mapper, which copies all eight fields across.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.question

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyQuestionAnswer

data class AssessmentSurveyQuestionAnswerUi(
    val value: String,
    val title: String,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val defaultValue: Boolean = false,
    val clearOtherSelections: Boolean? = null,
    val enableTextInput : Boolean? = null,
    val textInputPlaceHolder: String? = null,
) {
    companion object {
        fun mapSurveyQuestionAnswer(
            input : SurveyQuestionAnswer
        ): AssessmentSurveyQuestionAnswerUi {
            // A null value, title or imageUrl becomes an empty string, so a mapped imageUrl is
            // never null even though the constructor defaults it to null. subTitle,
            // clearOtherSelections, enableTextInput and textInputPlaceHolder pass through
            // unchanged, nulls included.
            return AssessmentSurveyQuestionAnswerUi(
                value = input.value ?: "",
                title = input.title ?: "",
                subTitle = input.subTitle,
                imageUrl = input.imageUrl ?: "",
                defaultValue = input.defaultValue,
                clearOtherSelections = input.clearOtherSelections,
                enableTextInput = input.enableTextInput,
                textInputPlaceHolder  =input.textInputPlaceHolder
            )
        }
    }
}
