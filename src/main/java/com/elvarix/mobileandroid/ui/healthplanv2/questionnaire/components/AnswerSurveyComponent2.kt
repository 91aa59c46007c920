/*
 * A callback object with no arguments whose invoke has an empty body.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components

internal object AnswerSurveyComponent2: () -> Unit {
    override fun invoke() {}
}
