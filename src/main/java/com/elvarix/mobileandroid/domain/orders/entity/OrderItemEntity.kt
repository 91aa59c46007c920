/*
 * Carries one order summary as an immutable value, with its status, visit status, three prices and
 * rescheduling data.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import java.math.BigDecimal
import java.time.LocalDate

/**
 * isReviewNeeded defaults to false when omitted, yet still accepts an explicit null.
 */
data class OrderItemEntity(
    val id: String,
    val purchaseDate: LocalDate,
    val status: OrderStatus,
    val testDate: LocalDate?,
    val orderItems: List<String>,
    val orderType: String,
    val originalPrice: BigDecimal,
    val discountedPrice: BigDecimal,
    val finalPrice: BigDecimal,
    val rescheduled: Boolean,
    val rescheduleEligible: Boolean,
    val rescheduleStartDate: LocalDate?,
    val rescheduleLimitDate: LocalDate?,
    val visitStatus: OrderVisitStatus,
    val isReviewNeeded: Boolean? = false,
)
