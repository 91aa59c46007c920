/*
 * Builds the body lambda for the reschedule screen, which takes the surrounding padding as input.
 * It lists the vaccine locations and marks the one whose lab matches the current appointment's
 * clinic. Slot selections go to a handler that shares the view model and the continue-button
 * state. An empty location list shows a fallback message instead.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.ui.vaccination.components.VaccineScheduleItem
import com.elvarix.mobileandroid.ui.vaccination.models.AppointmentDetail
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation

@Composable
internal fun RescheduleVaccinationContent(
    vaccineLocations: List<VaccineLocation>,
    selectedSchedule: AppointmentDetail,
    viewModel: RescheduleVaccinationViewModel,
    enableContinueButton: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = {
    if (vaccineLocations.isNotEmpty()) {
        // Only the bottom inset is applied, so the last row stays clear of bottom content.
        // selectableGroup marks the rows as one single-choice set for accessibility.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(bottom = it.calculateBottomPadding())
                    .selectableGroup(),
        ) {
            // A row is selected when its labId equals the appointment clinic's labId. With no
            // clinic location, a non-null labId never matches. Each row gets its own handler
            // instance.
            items(vaccineLocations) { scheduleDetails ->
                VaccineScheduleItem(
                    vaccineLocation = scheduleDetails,
                    isSelected = scheduleDetails.labId == selectedSchedule.clinicLocation?.labId,
                    onSlotSelected =
                        ScheduleSelectedHandler(
                            viewModel,
                            enableContinueButton,
                        ),
                )
            }
        }
    } else {
        UnavailableText()
    }
}
