/*
 * Lays out the lab-test schedule screen as a Scaffold, with DatePickerCard as the top bar,
 * ContinueButtonContent as the bottom bar and a LazyColumn of clinics filled by
 * ScheduleLabTestLazyListLambda. The composable only passes its arguments on to these three parts.
 * selectedLocation, hasSelectedSlot and hasSecondSelectedSlot go to both the button and the list
 * as the same MutableState objects, so a change made through one is seen by the other on the next
 * recomposition.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import java.util.Date

/**
 * Clinic list of the schedule screen: the date card on top, the clinics with their slots in the
 * middle and the continue button below.
 */
@Composable
internal fun ScheduleLabTestBody(
    fragmentManager: FragmentManager,
    selectedDateFromPicker: Date,
    model: ScheduleLabTestViewModel,
    clinics: List<LabTestLocation>,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    serviceType: LabTestServiceType,
    isHomeService: Boolean,
    onContinue: () -> Unit,
    isSecondVisit: Boolean,
    selectedLocation: MutableState<LabTestLocation?>,
    datePickerViewModel: DatePickerViewModel,
    hasSelectedSlot: MutableState<Boolean>,
    hasSecondSelectedSlot: MutableState<Boolean>,
    searchKeyword: MutableState<String>,
    savedLabId: String?,
    selectedSlot: String?,
    selectedSecondSlot: String?,
    source: String
) {
    // isSecondVisit and the two slot ids arrive as plain values. rememberUpdatedState keeps one
    // State holder per value across recompositions and writes the newest argument into it each
    // time, so the button and the list read the current value through .value.
    val isSecondVisitState = rememberUpdatedState(isSecondVisit)
    val selectedSlotState = rememberUpdatedState(selectedSlot)
    val selectedSecondSlotState = rememberUpdatedState(selectedSecondSlot)
    // The content padding from the scaffold keeps the clinic list from lying under the date card
    // and the continue button.
    Scaffold(
        topBar = { DatePickerCard(
            datePickerViewModel, fragmentManager, selectedDateFromPicker, model,
            latitude, longitude, promoCode, serviceType
        )() },
        bottomBar = { ContinueButtonContent(
            isHomeService, clinics, onContinue, isSecondVisitState,
            selectedLocation, hasSelectedSlot, hasSecondSelectedSlot
        )() }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            content = ScheduleLabTestLazyListLambda(
                clinics, isHomeService, searchKeyword, isSecondVisitState, savedLabId,
                datePickerViewModel, selectedDateFromPicker, selectedSlotState, selectedLocation,
                datePickerViewModel.nowDateTime, selectedSecondSlotState, source, model,
                hasSelectedSlot, hasSecondSelectedSlot
            )
        )
    }
}
