/*
 * An immutable value type for one upcoming consultation, grouping three price amounts, purchase
 * and consultation timing, reschedule state and window, doctor details, and a join-call flag.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The consultation date, time, in-clinic flag and both reschedule dates are nullable, so callers
 * must handle their absence; as a data class, equality compares every field.
 */
data class UpcomingConsultationItemEntity(
    val id: String,
    val purchaseDate: LocalDate,
    val consultationDate: LocalDateTime?,
    val consultationTime: LocalTime?,
    val isInClinicConsultation: Boolean?,
    val originalPrice: BigDecimal,
    val discountedPrice: BigDecimal,
    val finalPrice: BigDecimal,
    val rescheduled: Boolean,
    val rescheduleEligible: Boolean,
    val rescheduleStartDate: LocalDate?,
    val rescheduleLimitDate: LocalDate?,
    val consultationType: String,
    val doctorName: String,
    val doctorSpeciality: String,
    val showJoinCall: Boolean
)
