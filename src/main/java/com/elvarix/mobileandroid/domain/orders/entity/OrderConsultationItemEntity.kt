/*
 * Carries one consultation order, keeping the start time as a raw UTC string and as separate local
 * date-time, date and time values.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Several nullable fields default to empty, false or zero rather than null, yet null can still be
 * passed explicitly, so readers must check for it; the local time and video call fields default to
 * null.
 */
data class OrderConsultationItemEntity(
    val consultationId: String = "",
    val consultationStartTimeUtc: String? = "",
    val consultationDateTimeLocal: LocalDateTime? = null,
    val consultationDateLocal: LocalDate? = null,
    val consultationTimeLocal: LocalTime? = null,
    val consultationStatus: String? = "",
    val isInClinicConsultation: Boolean? = false,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val currencyCode: String? = "",
    val currencyDisplay: String? = "",
    val allowReschedule: Boolean? = false,
    val doctorId: String? = "",
    val doctorName: String? = "",
    val doctorSpeciality: String? = "",
    val videoCallToken: String? = null,
    val videoCallChannelId: String? = null,
)
