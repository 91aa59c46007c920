/*
 * Wraps a nullable list of selected question answers as a health score answer value.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.model

import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi

class MultipleSelectAnswerValue(val answer: List<AssessmentSurveyQuestionAnswerUi>?): HealthScoreAnswerValue() {

    override val value: Any?
        get() = answer

    override fun isValid(): Boolean {
        // Null or empty counts as invalid.
        return answer.isNullOrEmpty().not()
    }

}
