package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Used to transform List<GetOrderItemResponse> to List<OrderItemEntity>
 * Only orders with a test date that is not null or empty are kept
 */
fun List<GetOrderItemResponse>.toEntity(): List<OrderItemEntity> {
    // Filtering first means visitDate below is never null, and an empty input yields an empty
    // list.
    return this.filter { it.testDate.isNullOrEmpty().not() }.map {
        OrderItemEntity(
            id = it.id,
            purchaseDate = it.purchaseDate.toDate(),
            status = it.status.uppercase().toStatus(),
            testDate = it.testDate?.toDate(),
            orderItems = it.testNames,
            orderType = it.orderDeliveryType,
            originalPrice = BigDecimal(it.originalPrice),
            discountedPrice = BigDecimal(it.discountedPrice),
            finalPrice = BigDecimal(it.finalPrice),
            rescheduled = it.rescheduled,
            rescheduleEligible = it.rescheduleEligible,
            rescheduleStartDate = it.rescheduleStartDate?.toDate(),
            rescheduleLimitDate = it.rescheduleLimitDate?.toDate(),
            visitStatus = OrderVisitStatus(it.visitStatus.uppercase()),
            isReviewNeeded = it.isReviewNeeded
        )
    }
}

/**
 * Extension function to convert a yyyy-MM-dd date string into a LocalDate,
 * falling back to today's date when the string cannot be parsed
 */
fun String.toDate(): LocalDate {
    // The whole string must match the pattern. A value with a time part, such as 2022-02-02T10:00,
    // falls back to today.
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        LocalDate.parse(this, formatter)
    } catch (ex: Exception) {
        LocalDate.now()
    }
}

/**
 * Throws IllegalArgumentException for a status matching no OrderStatus name, so one unknown status
 * fails the whole toEntity mapping.
 */
fun String.toStatus(): OrderStatus {
    return OrderStatus.valueOf(this.uppercase())
}
