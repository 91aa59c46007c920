/*
 * Invoking it hands the "consultation ended" message to showSnackbar, together with the given
 * scope, and then sends a fetch-assessment event to the view model. The snackbar's success flag is
 * reset only through ClearSnackbarSuccessAction.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the "consultation has ended" snackbar and reloads the assessment.
 * The snackbar action clears the success flag through [ClearSnackbarSuccessAction].
 */
internal class ShowConsultationEndedAction(
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val consultationTimeHasEndedMessage: String,
    private val viewModel: HealthPlanAssessmentViewModel,
    private val snackbarSuccess: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSnackbar(
            coroutineScope = coroutineScope,
            snackbarState = snackbarState,
            text = consultationTimeHasEndedMessage,
            updateSnackbarSuccessState = ClearSnackbarSuccessAction(snackbarSuccess),
        )
        // Sent as soon as showSnackbar returns, so this method does not itself wait for the
        // snackbar to close.
        viewModel.onEvent(HealthPlanAssessmentEvent.OnFetchAssessment)
    }
}
