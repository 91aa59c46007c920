/*
 * Carries the doctor, date and schedule type for a details lookup; coordinates are nullable but
 * default to 0.0.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import java.util.Date

data class GetDoctorDetailsUseCaseParams(
  val doctorId: String,
  val consultationDate: Date,
  val scheduleType: ScheduleType,
  val latitude: Double? = 0.0,
  val longitude: Double? = 0.0,
)
