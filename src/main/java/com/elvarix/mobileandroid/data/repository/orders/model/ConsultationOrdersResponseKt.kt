/*
 * Turns consultation order responses into domain entities, one per item, in list order. Each item
 * goes through the private mapper, which fills defaults and converts the UTC start timestamp to
 * the device's local date-time through toLocalDateWithTimeZone.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ConsultationSupportType
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationStatus
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun List<ConsultationOrdersItemResponse>.toOrderConsultationItemEntityList(): List<OrderConsultationItemEntity> {
    return this.map { it.toOrderConsultationItemEntity() }
}

/**
 * A missing consultationStartTimeUtc leaves the local date and time fields null. A non-empty
 * consultationStatus must match an OrderConsultationStatus name, or valueOf throws.
 */
private fun ConsultationOrdersItemResponse.toOrderConsultationItemEntity(): OrderConsultationItemEntity {
    // Parsed once, so the date-time, date and time fields all come from the same value.
    val bookingDateTime = consultationStartTimeUtc?.toLocalDateWithTimeZone()
    // A null consultationId becomes an empty string and a null totalAmount becomes zero.
    // isInClinicConsultation is true only when consultationType equals the INCLINIC value.
    return OrderConsultationItemEntity(
        consultationId = this.consultationId ?: "",
        consultationStartTimeUtc = this.consultationStartTimeUtc,
        consultationDateTimeLocal = bookingDateTime,
        consultationDateLocal = bookingDateTime?.toLocalDate(),
        consultationTimeLocal = bookingDateTime?.toLocalTime(),
        consultationStatus = if (consultationStatus.isNullOrEmpty()) "" else OrderConsultationStatus.valueOf(
            consultationStatus
        ).name,
        isInClinicConsultation = consultationType == ConsultationSupportType.INCLINIC.value,
        totalAmount = BigDecimal(totalAmount ?: 0),
        currencyCode = currencyCode,
        currencyDisplay = currencyDisplay,
        allowReschedule = allowReschedule,
        doctorId = doctorId,
        doctorName = doctorName,
        doctorSpeciality = doctorSpeciality,
        videoCallToken = videoCall?.token,
        videoCallChannelId = videoCall?.channelId

    )
}

/**
 * Reads the string as a moment in timeZone, then shifts it to the device zone. With the defaults,
 * 10:00:00Z on a device at UTC+2 gives 12:00 local.
 */
fun String.toLocalDateWithTimeZone(
    pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): LocalDateTime {
    // Stays at the current time when parsing throws or returns null, so bad input yields now
    // instead of failing.
    var date = Date()
    try {
        val sdf = SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }
        date = sdf.parse(this) ?: Date()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}
