/*
 * Gson model of one lab test order: purchase and test dates, status, delivery type, test names and
 * their count, three prices and a rescheduled flag. Every field is nullable and defaults to null,
 * so a missing JSON key leaves that field null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientLabTestOrder(
    @SerializedName("id") val id: String? = null,
    @SerializedName("purchase-date") val purchaseDate: java.time.LocalDate? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("test-date") val testDate: java.time.LocalDate? = null,
    @SerializedName("test-names") val testNames: List<String>? = null,
    @SerializedName("order-delivery-type") val orderDeliveryType: OrderDeliveryType? = null,
    @SerializedName("included-test-count") val includedTestCount: Int? = null,
    @SerializedName("original-price") val originalPrice: java.math.BigDecimal? = null,
    @SerializedName("discounted-price") val discountedPrice: java.math.BigDecimal? = null,
    @SerializedName("final-price") val finalPrice: java.math.BigDecimal? = null,
    @SerializedName("rescheduled") val rescheduled: Boolean? = null
) {

    /**
     * Holds the same two JSON values as the appointment Type but is a separate type.
     */
    enum class OrderDeliveryType(val value: String){
        @SerializedName("HomeService") homeService("HomeService"),
        @SerializedName("Onsite") onsite("Onsite")
    }

    /**
     * TO_PAY binds to tOPAY through its SerializedName, and unknown strings become null.
     */
    enum class Status(val value: String){
        @SerializedName("PROCESS") pROCESS("PROCESS"),
        @SerializedName("CREATE") cREATE("CREATE"),
        @SerializedName("TO_PAY") tOPAY("TO_PAY"),
        @SerializedName("PAID") pAID("PAID"),
        @SerializedName("DONE") dONE("DONE"),
        @SerializedName("CANCEL") cANCEL("CANCEL"),
        @SerializedName("COMPLETE") cOMPLETE("COMPLETE")
    }
}
