/*
 * Picks the display text for a questionnaire option. It shows the user's typed answer when the
 * option takes input and that answer isn't blank, and otherwise shows the option's title.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestionOption

internal object OptionAnswerText : (QuestionnaireQuestionOption) -> CharSequence {
    override fun invoke(option: QuestionnaireQuestionOption) =
        if (option.isNeedInput && option.answer.isNotBlank()) {
            option.answer
        } else {
            option.title
        }
}
