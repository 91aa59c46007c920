/*
 * Wraps a retry of the doctor detail load as a no-argument callback; its call is the same as
 * RefetchDoctorDetail's.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.runtime.State

import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

import java.time.LocalDate

internal class RetryDoctorDetail(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val doctorId: String,
    private val location: ConsultationUserLocation?,
    private val selectedDate: State<LocalDate>
) : Function0<Unit> {

    override fun invoke() {
        // The date is read at call time, so a retry requests whichever date is selected then.
        fetchDataDoctorDetail(
            viewModel = viewModel,
            doctorId = doctorId,
            selectedLocation = location,
            stateSelectedDate = selectedDate.value
        )
    }
}
