/*
 * Requests appointment services for a subscription's current week through the appointment view
 * model, then clears the first-time-load flag. Later calls are then sent as repeat loads.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentEvent
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel

/**
 * Keeps the State object itself rather than a snapshot, so each invocation reads the week and flag
 * as they are at call time.
 */
internal class FetchAppointmentServices(
    private val exerciseAppointmentViewModel: ExerciseAppointmentViewModel,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val exerciseAppointmentUiState: State<ExerciseAppointmentState>
) : () -> Unit {
    override fun invoke() {
        // The request carries isFirstTimeLoad as it stood before this call, so the first
        // invocation sends true.
        exerciseAppointmentViewModel.onEvent(
            ExerciseAppointmentEvent.OnFetchServices(
                HealthPlanMySubsRequestEntity(
                    subscriptionId = dataSubscription.subscriptionId,
                    week = exerciseAppointmentUiState.value.currentWeek,
                    isFirstTimeLoad = exerciseAppointmentUiState.value.isFirstTimeLoad
                )
            )
        )
        // Checked after the fetch event is sent. While the flag is false, no reset event is sent.
        if (exerciseAppointmentUiState.value.isFirstTimeLoad) {
            exerciseAppointmentViewModel.onEvent(
                ExerciseAppointmentEvent.OnSetFirstTimeLoad(false)
            )
        }
    }
}
