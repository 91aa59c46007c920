/*
 * Describes the JSON body of a lab-test order detail as Kotlin classes that Gson fills, with each
 * property bound to a hyphenated or camel-case key through @SerializedName. The outer class holds
 * order, clinic, appointment, home-service, referral, pricing and reschedule data. It nests three
 * item types for order lines, assigned agents and rescheduled lines. Gson builds the whole tree in
 * one pass from the response, and nothing here computes or checks values. Order amounts use
 * BigDecimal while reschedule amounts use Int, so the two groups arrive as different numeric
 * types.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Several constructor parameters have no default, so Kotlin generates no no-argument constructor
 * and Gson creates the object without running the constructor. The defaults on the reschedule
 * fields, such as "" or 0, therefore apply only when code calls the constructor directly. After
 * parsing, a key that is absent from the JSON leaves that field null. Int fields go through Gson's
 * integer reading, so a fractional value such as 12.5 fails the parse, whereas the BigDecimal
 * fields keep the exact decimal digits.
 */
data class LabTestOrderDetailResponse(
    @SerializedName("order-id") val orderId: String?,
    @SerializedName("order-number") val orderNumber: String?,
    @SerializedName("lab-number") val labNumber: String?,
    @SerializedName("order-status") val orderStatus: String?,
    @SerializedName("order-status-new") val orderStatusNew: String?,
    @SerializedName("clinic-id") val clinicId: String?,
    @SerializedName("clinic-name") val clinicName: String?,
    @SerializedName("clinic-address") val clinicAddress: String?,
    @SerializedName("appointment-datetime") val appointmentDatetime: String?,
    @SerializedName("appointment-datetime-two") val appointmentDatetime2: String?,
    @SerializedName("appointment-datetime-initial") val appointmentDatetimeInitial: String?,
    @SerializedName("appointment-datetime-two-initial") val appointmentDatetimeInitial2: String?,
    @SerializedName("order-creation-date") val orderCreationDate: String?,
    @SerializedName("order-items") val orderItems: List<OrderItem>?,
    @SerializedName("visit-status-home-service") val visitStatus: String?,
    @SerializedName("agent-info") val agentInfo: List<AgentInfo>?,
    @SerializedName("agent-location") val agentLocation: String?,
    @SerializedName("booking-code") val bookingCode: String?,
    @SerializedName("rescheduled") val rescheduled: Boolean?,
    @SerializedName("rescheduleEligible") val rescheduleEligible: Boolean?,
    @SerializedName("reschedule-order-id") var rescheduleOrderId: String? = "",
    @SerializedName("reschedule-order-number") var rescheduleOrderNumber: String? = "",
    @SerializedName("reschedule-payment-status") var reschedulePaymentStatus: String? = "",
    @SerializedName("reschedule-appointment-date") var rescheduleAppointmentDate: String? = "",
    @SerializedName("reschedule-appointment-date-2") var rescheduleAppointmentDate2: String? = "",
    @SerializedName("reschedule-home-service-fee") var rescheduleHomeServiceFee: Int? = 0,
    @SerializedName("reschedule-items") var rescheduleItems: List<RescheduleItemsResponse>? = emptyList(),
    @SerializedName("reschedule-start-date") val rescheduleStartDate: String?,
    @SerializedName("reschedule-limit-date") val rescheduleLimitDate: String?,
    @SerializedName("reschedule-home-service-transport-fee") val rescheduleHomeServiceTransportFee: Int? = 0,
    @SerializedName("reschedule-amount-ppn") val rescheduleAmountPpn: Int? = 0,
    @SerializedName("reschedule-amount-ppn-free") val rescheduleAmountPpnFree: Int? = 0,
    @SerializedName("reschedule-amount-ppn-levied") val rescheduleAmountPpnLevied: Int? = 0,
    @SerializedName("reschedule-amount-price-original") val rescheduleAmountPriceOriginal: Int? = 0,
    @SerializedName("reschedule-amount-price-actual") val rescheduleAmountPriceActual: Int? = 0,
    @SerializedName("reschedule-amount-ppn-total") val rescheduleAmountPpnTotal: Int? = 0,
    @SerializedName("reschedule-amount-total") val rescheduleAmountTotal: Int? = 0,
    @SerializedName("reschedule-amount-price-discount") val rescheduleAmountPriceDiscount: Int? = 0,
    @SerializedName("home-service-address") val homeServiceAddress: String?,
    @SerializedName("home-service-address-name") val homeServiceAddressName: String?,
    @SerializedName("home-service-address-longitude") val homeServiceAddressLongitude: String?,
    @SerializedName("home-service-address-latitude") val homeServiceAddressLatitude: String?,
    @SerializedName("referral-type") val referralType: String?,
    @SerializedName("referral-city-name") val referralCityName: String?,
    @SerializedName("referral-doctor-name") val referralDoctorName: String?,
    @SerializedName("referral-doctor-specialty") val referralDoctorSpecialty: String?,
    @SerializedName("referral-doctor-address") val referralDoctorAddress: String?,
    @SerializedName("promo-code") val promoCode: String?,
    @SerializedName("panel-price") val panelPrice: BigDecimal?,
    @SerializedName("promo-amount") val promoAmount: BigDecimal?,
    @SerializedName("home-service-fee") val homeServiceFee: BigDecimal?,
    @SerializedName("home-service-transportation-fee") val homeServiceTransportationFee: BigDecimal?,
    @SerializedName("amount-original") val amountOriginal: BigDecimal?,
    @SerializedName("amount-tax") val amountTax: BigDecimal?,
    @SerializedName("amount-tax-ppn") val amountTaxPpn: BigDecimal?,
    @SerializedName("amount-tax-ppn-free") val amountTaxPpnFree: BigDecimal?,
    @SerializedName("amount-tax-levied") val amountTaxLevied: BigDecimal?,
    @SerializedName("amount-tax-total") val amountTaxTotal: BigDecimal?,
    @SerializedName("amount-discount") val amountDiscount: BigDecimal?,
    @SerializedName("amount-final") val amountFinal: BigDecimal?,
    @SerializedName("amount-savings") val amountSavings: BigDecimal?,
    @SerializedName("amount-actual") val amountActual: BigDecimal?,
    @SerializedName("amount-reschedule-tax") val amountRescheduleTax: BigDecimal?,
) {
    // One line of the order, read from each element of the order-items array. Every field is
    // nullable and has no default, so a key missing from an item object is read as null. The
    // quantity and panelIncludedTestCount fields reject non-integer numbers in the same way as the
    // outer Int fields.
    data class OrderItem(
        @SerializedName("item-id") val itemId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("price-original") val priceOriginal: BigDecimal?,
        @SerializedName("price-actual") val priceActual: BigDecimal?,
        @SerializedName("price-discount") val priceDiscount: BigDecimal?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("panel-included-test-count") val panelIncludedTestCount: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("preparations") val preparations: List<String>?,
    )

    // Agent assigned to the order, one entry for each element of the agent-info array. The
    // properties are var, so they can be reassigned after parsing. The agentPhoto field is read
    // from the agent-photo-url key, and secondVisit expects a JSON boolean.
    data class AgentInfo(
        @SerializedName("hs-id") var hsId: String,
        @SerializedName("room-id") var roomId: String,
        @SerializedName("agent-id") var agentId: String,
        @SerializedName("agent-name") var agentName: String,
        @SerializedName("agent-photo-url") var agentPhoto: String,
        @SerializedName("visit-status") var visitStatus: String,
        @SerializedName("second-visit") var secondVisit: Boolean,
        @SerializedName("survey-response-id-2") var surveyResponseId2: String
    )

    // Item of a rescheduled order. Every parameter has a default, so Kotlin also emits a
    // no-argument constructor, which Gson uses. A key absent from the JSON therefore keeps its
    // default of "" or 0, while an explicit JSON null still sets the field to null. For example,
    // an element holding only item-id yields quantity 0, priceActual 0 and name "". The typeId and
    // eventId keys are camel-case and must match the JSON exactly.
    data class RescheduleItemsResponse(
        @SerializedName("item-id") var id : String? = "",
        @SerializedName("type") var type : String? = "",
        @SerializedName("name") var name : String? = "",
        @SerializedName("typeId") var typeId : String? = "",
        @SerializedName("eventId") var eventId : String? = "",
        @SerializedName("quantity") var quantity : Int? = 0,
        @SerializedName("price-actual") var priceActual : Int? = 0,
        @SerializedName("price-original") var priceOriginal : Int? = 0,
    )
}
