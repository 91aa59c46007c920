/*
 * Wraps a reload of the doctor detail as a no-argument callback, holding the view model, doctor id
 * and optional user location.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.runtime.State

import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

import java.time.LocalDate

internal class RefetchDoctorDetail(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val doctorId: String,
    private val location: ConsultationUserLocation?,
    private val selectedDate: State<LocalDate>
) : Function0<Unit> {

    override fun invoke() {
        // The date comes from its State at call time, so the reload uses the current selection.
        fetchDataDoctorDetail(
            viewModel = viewModel,
            doctorId = doctorId,
            selectedLocation = location,
            stateSelectedDate = selectedDate.value
        )
    }
}
