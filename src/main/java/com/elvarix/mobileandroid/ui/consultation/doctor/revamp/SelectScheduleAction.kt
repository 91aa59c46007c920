/*
 * Forwards a tapped time slot to the view model as the selected schedule, as a one-argument
 * callback.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity

internal class SelectScheduleAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
) : Function1<ConsultationTimeSlotItemEntity, Unit> {

    override fun invoke(schedule: ConsultationTimeSlotItemEntity) {
        viewModel.setSelectedSchedule(schedule = schedule)
    }
}
