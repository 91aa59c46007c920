/*
 * Binds one answer to a two-argument click handler, giving a one-argument callback that passes the
 * checked state along with that answer.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect

import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi

private class MultipleSelectAnswerClick(
    private val onClick: (Boolean, AssessmentSurveyQuestionAnswerUi) -> Unit,
    private val answer: AssessmentSurveyQuestionAnswerUi
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onClick(checked, answer)
    }

}
