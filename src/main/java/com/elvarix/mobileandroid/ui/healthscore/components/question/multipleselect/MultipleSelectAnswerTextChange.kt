/*
 * Binds one answer to a text-update handler, giving a one-argument callback that forwards each new
 * text together with that answer.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect

import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi

private class MultipleSelectAnswerTextChange(
    private val updateTextExplain: (AssessmentSurveyQuestionAnswerUi, String) -> Unit,
    private val answer: AssessmentSurveyQuestionAnswerUi
) : (String) -> Unit {

    override fun invoke(text: String) {
        updateTextExplain(answer, text)
    }

}
