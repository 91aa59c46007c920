/*
 * Shows a confirmation snackbar after a consultation is cancelled, based on the cancellation state
 * collected from ConsultationHomeViewModel. On Success it reloads the upcoming consultations and
 * shows the message; Empty and Error dismiss any snackbar still showing.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import com.elvarix.mobileandroid.ui.orderdetail.consultation.OrderDetailConsultationSnackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun ConsultationHomeScreenContentBottomBar(
    viewModel: ConsultationHomeViewModel = viewModel()
) {
    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    val cancellationSuccessfulMsg = viewModel.cancellationSuccessfulMsg.collectAsStateLifecycleAware().value

    when (cancellationSuccessfulMsg) {
        is CancelConsultationUiState.Success -> {
            // Reload the upcoming consultations after a successful cancellation
            LaunchedEffect(cancellationSuccessfulMsg) {
                viewModel.getUpcomingConsultations()
            }
            // The host exists only while the state is Success, so leaving that branch removes it
            // from composition.
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { snackBarData -> OrderDetailConsultationSnackbar(snackbarData = snackBarData) })
            // Keyed on Unit, this runs once each time the Success branch enters composition.
            // showSnackbar suspends until the snackbar times out or is dismissed.
            LaunchedEffect(Unit) {
                snackBarHostState.showSnackbar(
                    message = context.getString(R.string.my_orders_cancel_policy_success_title),
                    duration = SnackbarDuration.Long,
                )
            }
        }

        CancelConsultationUiState.Empty -> {
            snackBarHostState.currentSnackbarData?.dismiss()
        }

        is CancelConsultationUiState.Error -> {
            snackBarHostState.currentSnackbarData?.dismiss()
        }

        // Loading leaves the host state untouched.
        CancelConsultationUiState.Loading -> {}
    }
}
