/*
 * Converts the slot response into its domain entity, replacing each null field with a fallback
 * value.
 */
@file:JvmName("ConsultationAvailableTimeSlotResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationAvailableTimeSlotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity

fun ConsultationAvailableTimeSlotResponse.toEntity(): ConsultationAvailableTimeSlotEntity {
    // A null date becomes an empty string and a null timeslots list becomes DEFAULT_LIST, while a
    // present list, even an empty one, is mapped item by item in order.
    return ConsultationAvailableTimeSlotEntity(
        date = date.orEmpty(),
        timeslots = timeslots?.map { it.toEntity() } ?: ConsultationTimeSlotItemEntity.DEFAULT_LIST
    )
}
