/*
 * Builds the submit callback for the consultation summary. It first marks the terms sheet Agreed.
 * It then goes to payment options with an existing order, or asks the view model to create one.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

/**
 * uiState is read each time the callback runs, not when it is built.
 */
fun submitConsultation(
    consultationEntity: ConsultationEntity,
    navController: NavController,
    viewModel: ConsultationSummaryViewModel,
    tncSheetState: MutableState<TnCSheet>,
    uiState: State<BookConsultationUiState?>
): () -> Unit = {
    tncSheetState.value = TnCSheet.Agreed
    if (uiState.value is BookConsultationUiState.Success) {
        // an order already exists, so go straight to payment options with it
        navigateToPaymentOptions(
            (uiState.value as BookConsultationUiState.Success).getConsultationOrderEntity,
            consultationEntity,
            navController
        )
    } else {
        // Null and every non-Success state both land here, so each submit without a prior success
        // requests a new order.
        viewModel.createConsultationOrder(consultationEntity = consultationEntity)
    }
}
