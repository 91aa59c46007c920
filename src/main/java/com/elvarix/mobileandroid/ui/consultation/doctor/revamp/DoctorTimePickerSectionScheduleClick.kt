package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity

/**
 * Binds one time slot into its own click handler, so each slot reports itself whatever label was
 * tapped.
 */
@Suppress("FunctionName")
internal fun DoctorTimePickerSectionScheduleClick(
    onClickSchedule: (ConsultationTimeSlotItemEntity) -> Unit,
    dataTimeSlot: ConsultationTimeSlotItemEntity,
): (String) -> Unit {
    // The clicked label is ignored; the captured time slot is reported instead.
    return {
        onClickSchedule(dataTimeSlot)
    }
}
