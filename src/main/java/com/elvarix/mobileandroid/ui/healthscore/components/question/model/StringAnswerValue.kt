/*
 * Wraps a nullable text answer; null, empty or whitespace-only text is invalid.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.model

class StringAnswerValue(val answer: String?): HealthScoreAnswerValue() {

    override val value: Any?
        get() = answer

    override fun isValid(): Boolean {
        return answer.isNullOrBlank().not()
    }

}
