/*
 * Holds one lab-test order's details as Gson maps them to and from JSON. Each property is bound to
 * a hyphenated key by @SerializedName and is nullable with a null default, so a key missing from
 * the payload leaves that property null. Line items nest as PatientOrderLabTestItem values, and
 * the status uses the inner OrderStatus enum.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Money fields are BigDecimal, so decimal amounts are not rounded through floating point.
 */
data class PatientOrderLabTestDetail (

    @SerializedName("order-id")
    val orderId: String? = null,

    @SerializedName("order-number")
    val orderNumber: String? = null,

    @SerializedName("order-status")
    val orderStatus: PatientOrderLabTestDetail.OrderStatus? = null,

    @SerializedName("clinic-name")
    val clinicName: String? = null,

    @SerializedName("clinic-address")
    val clinicAddress: String? = null,

    @SerializedName("appointment-date")
    val appointmentDate: LocalDate? = null,

    @SerializedName("amount-original")
    val amountOriginal: BigDecimal? = null,

    @SerializedName("amount-actual")
    val amountActual: BigDecimal? = null,

    @SerializedName("amount-tax")
    val amountTax: BigDecimal? = null,

    @SerializedName("amount-discount")
    val amountDiscount: BigDecimal? = null,

    @SerializedName("amount-final")
    val amountFinal: BigDecimal? = null,

    @SerializedName("booking-code")
    val bookingCode: String? = null,

    @SerializedName("order-creation-date")
    val orderCreationDate: LocalDate? = null,

    @SerializedName("home-service-address")
    val homeServiceAddress: String? = null,

    @SerializedName("order-items")
    val orderItems: List<PatientOrderLabTestItem>? = null
) {

    /**
     * Values: homeService,goToBranch
     */
    enum class OrderStatus(val value: String) {

        /**
         * Gson reads and writes this constant as the annotated text, and a status string matching
         * neither constant deserializes to null.
         */
        @SerializedName(value = "Home Service")
        homeService("Home Service"),

        /**
         * The value property repeats the same text the annotation gives Gson.
         */
        @SerializedName(value = "Go To Branch")
        goToBranch("Go To Branch");
    }

}
