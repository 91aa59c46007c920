/*
 * Shows a snackbar saying the consultation time has ended, then asks the appointment view model to
 * fetch services again for the subscription's current week. The refetch event is sent right after
 * showSnackbar returns, within the same invocation. The week is read from the live UI state at
 * call time.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentEvent
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel
import kotlinx.coroutines.CoroutineScope

internal class ShowTimeEndedSnackbar(
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val consultationTimeHasEndedMessage: String,
    private val exerciseAppointmentViewModel: ExerciseAppointmentViewModel,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val snackbarSuccess: MutableState<Boolean>,
    private val exerciseAppointmentUiState: State<ExerciseAppointmentState>
) : () -> Unit {
    override fun invoke() {
        // ResetSnackbarSuccess is the update callback, so this snackbar drives the success state
        // to false rather than true.
        showSnackbar(
            coroutineScope = coroutineScope,
            snackbarState = snackbarState,
            message = consultationTimeHasEndedMessage,
            updateSnackbarSuccessState = ResetSnackbarSuccess(snackbarSuccess)
        )
        // Unlike FetchAppointmentServices, this request leaves isFirstTimeLoad unset, so it takes
        // the default that HealthPlanMySubsRequestEntity declares. The first-time-load flag in the
        // UI state is not touched.
        exerciseAppointmentViewModel.onEvent(
            ExerciseAppointmentEvent.OnFetchServices(
                HealthPlanMySubsRequestEntity(
                    subscriptionId = dataSubscription.subscriptionId,
                    week = exerciseAppointmentUiState.value.currentWeek
                )
            )
        )
    }
}
