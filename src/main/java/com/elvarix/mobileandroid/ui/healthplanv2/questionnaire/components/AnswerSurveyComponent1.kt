/*
 * A single object that accepts one String and ignores it completely.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components

internal object AnswerSurveyComponent1: (String) -> Unit {
    override fun invoke(p1: String) {}
}
