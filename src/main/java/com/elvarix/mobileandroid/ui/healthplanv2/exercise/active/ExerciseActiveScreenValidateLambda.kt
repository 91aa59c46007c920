/*
 * Starts a consultation for a chosen service by asking the appointment view model to validate it.
 * It then either navigates into the consultation or shows a time-ended snackbar, depending on
 * which of the two callbacks the view model invokes. This class only wires its dependencies into
 * those callback objects, and the choice itself is made inside getValidationStartConsultation. The
 * snackbar host, message, coroutine scope, success flag and UI state are held only to hand them to
 * ShowTimeEndedSnackbar.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel
import kotlinx.coroutines.CoroutineScope

class ExerciseActiveScreenValidateLambda(
    private val exerciseAppointmentViewModel: ExerciseAppointmentViewModel,
    private val navController: NavController,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val consultationTimeHasEndedMessage: String,
    private val snackbarSuccess: MutableState<Boolean>,
    private val exerciseAppointmentUIState: State<ExerciseAppointmentState>
) : (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit {
    /**
     * Each call builds fresh callback objects, so they capture the service passed to that call and
     * not one shared between calls.
     */
    override fun invoke(serviceToStart: HealthPlanSubscriptionEntity.Subscription.Services) {
        // The request uses the service's subscriptionServiceId. The service also goes to the
        // navigate callback. dataSubscription is passed through unchanged.
        exerciseAppointmentViewModel.getValidationStartConsultation(
            healthPlanValidateStartConsultRequestEntity = HealthPlanValidateStartConsultRequestEntity(consultationId = serviceToStart.subscriptionServiceId),
            onJoinChatEnabled = NavigateToConsultation(navController, dataSubscription, serviceToStart),
            onJoinChatDisabled = ShowTimeEndedSnackbar(
                coroutineScope, snackbarState, consultationTimeHasEndedMessage, exerciseAppointmentViewModel, dataSubscription, snackbarSuccess, exerciseAppointmentUIState
            )
        )
    }
}
