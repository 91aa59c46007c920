/*
 * Builds a complete vaccination booking screen from fixed values by fitting three composable
 * pieces into one Material Scaffold. lambda4 is the entry point: it puts lambda1 in the top bar
 * slot, lambda2 in the bottom bar slot and lambda3 in the content slot, and the Scaffold decides
 * where each is drawn. lambda3 receives the Scaffold's padding and builds every model and state
 * object that BookVaccinationContent takes.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.design.toolbar.TopBar

import java.math.BigDecimal

// Sample content for the vaccination booking screen, filled with fixed demo values.
object ComposableSingletonsBookVaccinationFragmentKt {

    /**
     * The navigation handler is empty, so tapping navigation in this top bar does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        TopBar(
            title = stringResource(com.elvarix.mobileandroid.R.string.diagnostics_vaccination_main_title),
            titleColor = com.galralin.patient.R.color.primary_white,
            backgroundColor = com.galralin.patient.R.color.bg_transparent,
            onNavigationClick = {},
        )
    }

    /**
     * The handler passed here is empty, so any action the bottom sheet reports has no effect.
     */
    internal val lambda2: @Composable () -> Unit = {
        BookingBottomSheet(true, BigDecimal(90000), {})
    }

    /**
     * Only the bottom padding from the Scaffold is applied, which keeps the body clear of the
     * bottom bar while the top padding is ignored.
     */
    @OptIn(ExperimentalMaterialApi::class)
    internal val lambda3: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.galralin.patient.R.color.bg_color_gray))
                .padding(bottom = it.calculateBottomPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val model = BookVaccineCardModel(
                "HPV",
                BigDecimal(90600),
                "Gardasil",
                BigDecimal(110600),
                listOf("3 doses"),
            )
            val paymentParameter = getVaccineBookingPaymentParameter()
            // The schedule starts with all four fields set to null.
            val scheduleModel = ScheduleAppointmentModel(null, null, null, null)
            // The scope is remembered, so it survives recomposition and is cancelled when this
            // composable leaves the composition.
            val coroutineScope = rememberCoroutineScope()
            // Setting skipHalfExpanded and rejecting HalfExpanded in confirmStateChange mean the
            // sheet only moves between Hidden and Expanded. It starts Hidden.
            val sheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
                confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded },
            )
            // Both callbacks are empty, so user actions reported through them are ignored.
            BookVaccinationContent(
                model,
                scheduleModel,
                paymentParameter,
                {},
                {},
                coroutineScope,
                sheetState,
                "30000",
            )
        }
    }

    internal val lambda4: @Composable () -> Unit = {
        Scaffold(
            topBar = lambda1,
            bottomBar = lambda2,
            content = lambda3,
        )
    }
}
