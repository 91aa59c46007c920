/*
 * A callback object taking two Strings; its empty body ignores both arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components

internal object HealthPlanQuestionnaireComponent2: (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
