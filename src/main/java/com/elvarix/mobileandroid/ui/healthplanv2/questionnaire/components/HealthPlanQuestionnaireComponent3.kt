/*
 * An object that fits wherever a (String, String) -> Unit is expected; invoking it does nothing.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components

internal object HealthPlanQuestionnaireComponent3: (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
