/*
 * Asks the appointment view model to load services for the week after the one now shown, by
 * sending it a fetch event for this subscription. The week is read from the UI state each time the
 * lambda is invoked, not when it is built. Repeated taps therefore step forward from whatever week
 * the state holds at that moment.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentEvent
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel

class ExerciseActiveScreenFetchNextWeekLambda(
    private val exerciseAppointmentViewModel: ExerciseAppointmentViewModel,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val exerciseAppointmentUIState: State<ExerciseAppointmentState>
) : () -> Unit {
    override fun invoke() {
        // Example: with currentWeek 3 the request carries week 4 and the subscription's
        // subscriptionId, and the value is passed on as is.
        exerciseAppointmentViewModel.onEvent(
            ExerciseAppointmentEvent.OnFetchServices(
                HealthPlanMySubsRequestEntity(
                    subscriptionId = dataSubscription.subscriptionId,
                    week = exerciseAppointmentUIState.value.currentWeek + 1
                )
            )
        )
    }
}
