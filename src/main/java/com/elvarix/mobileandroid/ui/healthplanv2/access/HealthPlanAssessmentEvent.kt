/*
 * Closed set of two events: one without data, and one carrying an AssessmentSheetContent value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class HealthPlanAssessmentEvent {

    object OnFetchAssessment : HealthPlanAssessmentEvent()

    data class OnSetSheetContent(val value: AssessmentSheetContent) : HealthPlanAssessmentEvent()
}
