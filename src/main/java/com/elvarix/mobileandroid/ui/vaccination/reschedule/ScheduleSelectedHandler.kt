package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation

/** Enables the continue button and stores the chosen time slot and clinic. */
internal class ScheduleSelectedHandler(
    private val viewModel: RescheduleVaccinationViewModel,
    private val enableContinueButton: MutableState<Boolean>
) : Function2<String, VaccineLocation, Unit> {
    /**
     * Sets the flag that ContinueButtonSlot clears on each press, then stores the chosen slot and
     * clinic.
     */
    override fun invoke(timeSlot: String, vaccineLocation: VaccineLocation) {
        enableContinueButton.value = true
        viewModel.setSelectedSchedule(timeSlot, vaccineLocation)
    }
}
