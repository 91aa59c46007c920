/*
 * Wraps a slot callback as a named function class that forwards each tapped slot unchanged.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity

internal class ScheduleClickAction(
    private val onClickSchedule: (ConsultationTimeSlotItemEntity) -> Unit,
) : (ConsultationTimeSlotItemEntity) -> Unit {
    override fun invoke(slot: ConsultationTimeSlotItemEntity) {
        onClickSchedule(slot)
    }
}
