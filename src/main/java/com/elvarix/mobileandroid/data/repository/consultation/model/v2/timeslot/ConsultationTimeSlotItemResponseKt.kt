/*
 * Converts a parsed time slot into the domain ConsultationTimeSlotItemEntity, copying all six text
 * fields by the same name.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity

fun ConsultationTimeSlotItemResponse.toEntity() : ConsultationTimeSlotItemEntity {
    // orEmpty replaces each null with an empty string, so code that uses the entity must treat an
    // empty hourStart or timeStart as a missing value.
    return ConsultationTimeSlotItemEntity(
        doctorId = doctorId.orEmpty(),
        scheduleDocId = scheduleDocId.orEmpty(),
        hourStart = hourStart.orEmpty(),
        hourEnd = hourEnd.orEmpty(),
        timeStart = timeStart.orEmpty(),
        timeEnd = timeEnd.orEmpty()
    )
}
