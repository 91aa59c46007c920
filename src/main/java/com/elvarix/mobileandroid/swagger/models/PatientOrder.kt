/*
 * Holds one patient order parsed by Gson from hyphenated JSON keys, with its status and delivery
 * type as enums; each field defaults to null, so an absent key stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate

data class PatientOrder(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("purchase-date")
    val purchaseDate: LocalDate? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("test-date")
    val testDate: LocalDate? = null,

    @SerializedName("test-names")
    val testNames: String? = null,

    @SerializedName("order-delivery-type")
    val orderDeliveryType: OrderDeliveryType? = null,

    @SerializedName("included-test-count")
    val includedTestCount: Int? = null,

    @SerializedName("original-price")
    val originalPrice: BigDecimal? = null,

    @SerializedName("discounted-price")
    val discountedPrice: BigDecimal? = null,

    @SerializedName("rescheduled")
    val rescheduled: Boolean? = null
) {

    enum class OrderDeliveryType(val value: String) {
        @SerializedName("HomeService")
        homeService("HomeService"),
        @SerializedName("Onsite")
        onsite("Onsite")
    }

    /**
     * A status string that matches none of these names has no constant, and Gson's enum handling
     * then leaves status null instead of failing.
     */
    enum class Status(val value: String) {
        @SerializedName("Scheduled")
        scheduled("Scheduled"),
        @SerializedName("Cancelled")
        cancelled("Cancelled"),
        @SerializedName("Done")
        done("Done")
    }
}
