/*
 * Holds one lab-test order as Gson reads it from JSON, before the mapper turns it into an
 * OrderLabTestEntity.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.labtest

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each property binds to the JSON key in its SerializedName. Most keys are hyphenated, but
 * rescheduleEligible is read in camelCase. Every field is nullable so that a missing key still
 * deserializes, and the mapper fills in defaults.
 */
data class OrderLabTestResponse(

    @SerializedName("id") val id: String?,
    @SerializedName("purchase-date") val purchaseDate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("test-date") val testDate: String?,
    @SerializedName("test-names") val testNames: List<String>?,
    @SerializedName("order-delivery-type") val orderDeliveryType: String?,
    @SerializedName("included-test-count") val includedTestCount: Int?,
    @SerializedName("original-price") val originalPrice: BigDecimal?,
    @SerializedName("discounted-price") val discountedPrice: BigDecimal?,
    @SerializedName("final-price") val finalPrice: BigDecimal?,
    @SerializedName("rescheduled") val rescheduled: Boolean?,
    @SerializedName("rescheduleEligible") val rescheduleEligible: Boolean?,
    @SerializedName("reschedule-start-date") val rescheduleStartDate: String?,
    @SerializedName("reschedule-limit-date") val rescheduleLimitDate: String?,
    @SerializedName("visit-status") val visitStatus: String?,
    @SerializedName("is-reviewed") val isReviewed: Boolean?,

    )
