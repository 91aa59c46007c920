/*
 * A callback with no state that discards its one String argument and returns Unit.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components

internal object HealthPlanQuestionnaireComponent1: (String) -> Unit {
    override fun invoke(p1: String) {}
}
