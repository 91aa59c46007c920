/*
 * Renders the consultation summary screen body as a vertically scrolling column: it first reacts
 * to the booking UI state, then lays out the detail, schedule and price sections from the
 * consultation. The class implements a composable function of PaddingValues, so an instance can be
 * passed wherever such a content lambda is expected. Its constructor values are fixed per
 * instance, while uiState and paymentNavigated are State objects read inside invoke, so changes to
 * them recompose the body. A successful booking leads to the payment options, an error shows
 * either a pay-limit dialog or a toast, and dialog loading shows a loading dialog.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity

internal class ConsultationSummaryBody(
    private val viewModel: ConsultationSummaryViewModel,
    private val consultationEntity: ConsultationEntity?,
    private val navController: NavController,
    private val context: Context,
    private val uiState: State<BookConsultationUiState?>,
    private val paymentNavigated: State<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Modifier order matters: scroll comes before padding, so the padding scrolls with the
        // content, and background comes after padding, so the grey fills only the area inside the
        // padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
            verticalArrangement = Arrangement.Top
        ) {
            when (val state = uiState.value) {
                is BookConsultationUiState.Success -> {
                    // Navigate to the payment options only once per successful booking
                    if (!paymentNavigated.value) {
                        // This runs during composition, not inside an effect, so the flag is set
                        // before navigating and the guard above can block a repeat on later
                        // recompositions.
                        viewModel.setPaymentNavigated(true)
                        navigateToPaymentOptions(
                            state.getConsultationOrderEntity,
                            consultationEntity,
                            navController
                        )
                    }
                }
                is BookConsultationUiState.Loading -> {}
                is BookConsultationUiState.Error -> {
                    // toPayLimitExceeded is nullable, so null and false both fall through to the
                    // toast branch.
                    if (state.toPayLimitExceeded == true) {
                        // The remembered flag belongs to this place in the composition, so once
                        // dismissed the dialog stays hidden while the state remains in this
                        // branch. All three callbacks only hide it.
                        val showDialog = remember { mutableStateOf(true) }
                        if (showDialog.value) {
                            ElvarixAlertDialog(
                                title = stringResource(com.elvarix.mobileandroid.R.string.consultation_order_pay_limit_title),
                                subtitle = stringResource(com.elvarix.mobileandroid.R.string.consultation_order_pay_limit_desc),
                                onDismissRequest = { showDialog.value = false },
                                confirmButtonOnClick = { showDialog.value = false },
                                confirmButtonLabel = stringResource(com.elvarix.mobileandroid.R.string.consultation_order_pay_limit_button),
                                dismissButtonOnClick = { showDialog.value = false },
                                dismissButtonLabel = ""
                            )
                        }
                    } else {
                        // Keying on state shows the toast once for each distinct Error value, not
                        // on every recomposition.
                        LaunchedEffect(state) {
                            Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                is BookConsultationUiState.DialogLoading -> {
                    ElvarixDialogLoading()
                }
                else -> {}
            }
            // Detail and schedule need a non-null consultation. When it is null, the column holds
            // only the state-driven UI.
            if (consultationEntity != null) {
                Spacer(modifier = Modifier.height(8.dp))
                DetailSection(consultation = consultationEntity)
                Spacer(modifier = Modifier.height(8.dp))
                ScheduleSection(consultation = consultationEntity)
            }
            // Any null link in this chain hides both the summary section and its spacer.
            consultationEntity?.consultant?.priceDetails?.let { price ->
                Spacer(modifier = Modifier.height(8.dp))
                SummarySection(consultationPrice = price)
            }
        }
    }
}
