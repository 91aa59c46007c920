/*
 * Holds the doctor-detail screen's picked time slot, date and map position as one immutable value.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import java.time.LocalDate

data class ConsultationDoctorDetailUIData(
    val selectedTimeSlot: ConsultationTimeSlotItemEntity? = null,
    val selectedDate: LocalDate = LocalDate.now(),
    val latLng: LatLng = LatLng(0.0, 0.0),
)
