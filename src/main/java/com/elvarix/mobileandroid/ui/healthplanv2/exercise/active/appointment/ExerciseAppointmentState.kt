/*
 * Holds, as an immutable value with defaults, a UI status starting at Idle, subscription data, a
 * week number starting at 1, and refresh and first-load flags.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

data class ExerciseAppointmentState(
    val exerciseAppointmentUIState: ExerciseAppointmentUIState = ExerciseAppointmentUIState.Idle,
    val data: HealthPlanSubscriptionEntity = HealthPlanSubscriptionEntity(),
    val currentWeek: Int = 1,
    val needRefresh : Boolean = false,
    val isFirstTimeLoad: Boolean = true
)
