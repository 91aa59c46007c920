/*
 * Pairs the assessment UI state with sheet content, starting Idle and UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

data class HealthPlanAssessmentState(
    val assessmentState: AssessmentUIState = AssessmentUIState.Idle,
    val sheetContent: AssessmentSheetContent = AssessmentSheetContent.UNKNOWN,
)
