/*
 * Names a doctor, date and schedule type for a detail lookup, with optional coordinates.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import java.util.Date

data class GetDoctorDetailsUseCaseParams(
    val doctorId: String,
    val consultationDate: Date,
    val scheduleType: ScheduleType,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0
)
