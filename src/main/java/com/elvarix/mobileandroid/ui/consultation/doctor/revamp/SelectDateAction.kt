/*
 * Applies a date picked in the date picker to the view model for one doctor and optional user
 * location.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

import java.time.LocalDate

internal class SelectDateAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val doctorId: String,
    private val location: ConsultationUserLocation?
) : Function1<LocalDate, Unit> {

    override fun invoke(select: LocalDate) {
        // The slot is reset to DEFAULT before the date changes, so no slot stays selected across
        // dates.
        viewModel.setSelectedSchedule(ConsultationTimeSlotItemEntity.DEFAULT)
        // A null location, or one without coordinates, passes null lat and lon.
        viewModel.setSelectedDate(
            doctorId = doctorId,
            date = select,
            isFromDatePicker = true,
            lat = location?.location?.latitude,
            lon = location?.location?.longitude
        )
    }
}
