/*
 * Holds one lab test order's details as read-only values; every field has a default, so callers
 * can pass any subset by name.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity.labtest

import java.math.BigDecimal
import java.util.Date

/**
 * This is not a data class, so two instances are equal only when they are the same object.
 */
class OrderLabTestEntity(
    val id: String = "",
    val purchaseDate: Date? = null,
    val status: String = "",
    val testDate: String = "",
    val testNames: List<String> = emptyList(),
    val orderDeliveryType: String = "",
    val includedTestCount: Int = 0,
    val originalPrice: BigDecimal = BigDecimal(0),
    val discountedPrice: BigDecimal = BigDecimal(0),
    val finalPrice: BigDecimal = BigDecimal(0),
    val rescheduled: Boolean = false,
    val rescheduleEligible: Boolean = false,
    val rescheduleStartDate: String = "",
    val rescheduleLimitDate: String = "",
    val visitStatus: String = "",
    val isReviewed: Boolean = false
)
