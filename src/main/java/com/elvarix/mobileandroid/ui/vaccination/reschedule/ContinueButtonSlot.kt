/*
 * Decides whether a continue button is enabled and whether a clinic is available. When pressed, it
 * clears the shared enable flag before running the caller's action.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ContinueButtonSlot(
    selectedSchedule: com.elvarix.mobileandroid.ui.vaccination.models.AppointmentDetail,
    vaccineLocations: List<com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation>,
    enableContinueButton: MutableState<Boolean>,
    onContinue: () -> Unit
) {
    // Enabled only when a time slot and a clinic are both chosen and the shared flag is still
    // true.
    val isContinueEnabled =
        selectedSchedule.scheduleTimeSlot != null &&
            selectedSchedule.clinicLocation != null &&
            enableContinueButton.value
    val isClinicAvailable = vaccineLocations.isNotEmpty()

    ContinueButton(
        isEnabled = isContinueEnabled,
        hasLabAvailable = isClinicAvailable,
        onContinue = {
            enableContinueButton.value = false
            onContinue()
        }
    )
}
