/*
 * Holds the order-details payload that Gson fills from the network, and turns it into the domain
 * OrderDetailsEntity. Data moves one way. The response class receives the JSON, and then the
 * toOrderDetailsEntity extension copies it field by field into the entity. Along the way it builds
 * nested entities for reschedule items, order items and agent info. The two need no call order
 * beyond deserializing before mapping, and no state is shared between calls. Each mapping reads
 * only the receiver it is given.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orders.entity.AgentInfoDetailEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailStatus
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleItems

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can instantiate the class through it, and a key absent from the JSON keeps its default: an empty
 * string, BigDecimal.ZERO, false, an empty list, or ONSITE for the status. Most JSON keys are
 * hyphenated, but rescheduleEligible and rescheduleItems are camelCase. Each SerializedName string
 * must match the server's key exactly, or that field silently stays at its default. The money
 * amounts are BigDecimal, while rescheduleHomeServiceFee is an Int and promoAmount is a String.
 * Coordinates arrive as strings in homeServiceLong and homeServiceLat, which map to
 * homeServiceAddressLong and homeServiceAddressLat.
 */
class OrderDetailsResponse(

        @SerializedName("order-id")
        var orderId: String = "",

        @SerializedName("order-number")
        var orderNumber: String = "",

        @SerializedName("order-status")
        var orderStatus: OrderDetailStatus = OrderDetailStatus.ONSITE,

        @SerializedName("clinic-id")
        var clinicId: String = "",

        @SerializedName("clinic-name")
        var clinicName: String = "",

        @SerializedName("clinic-address")
        var clinicAddress: String = "",

        @SerializedName("appointment-datetime")
        var appointmentDateTime: String = "",

        @SerializedName("appointment-datetime-two")
        var appointmentDateTime2: String = "",

        @SerializedName("home-service-fee")
        var homeServiceFee: BigDecimal = BigDecimal.ZERO,

        @SerializedName("home-service-transportation-fee")
        var homeServiceTransportationFee: BigDecimal = BigDecimal.ZERO,

        @SerializedName("panel-price")
        var panelPrice: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-original")
        var amountOriginal: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-actual")
        var amountActual: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-reschedule-tax")
        var amountRescheduleTax: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-tax")
        var amountTax: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-final")
        var amountFinal: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-discount")
        var amountDiscount: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amount-savings")
        var amountSavings: BigDecimal = BigDecimal.ZERO,

        @SerializedName("booking-code")
        var bookingCode: String = "",

        @SerializedName("order-creation-date")
        var orderCreationDate: String = "",

        @SerializedName("home-service-address")
        var homeServiceAddress: String = "",

        @SerializedName("home-service-address-name")
        var homeServiceAddressName: String = "",

        @SerializedName("home-service-address-longitude")
        var homeServiceLong: String = "",

        @SerializedName("home-service-address-latitude")
        var homeServiceLat: String = "",

        @SerializedName("referral-type")
        var referralType: String = "",

        @SerializedName("referral-city-name")
        var referralCityName: String = "",

        @SerializedName("referral-doctor-name")
        var referralDoctorName: String = "",

        @SerializedName("referral-doctor-specialty")
        var referralDoctorSpecialty: String = "",

        @SerializedName("referral-doctor-address")
        var referralDoctorAddress: String = "",

        @SerializedName("agent-name")
        var agentName: String = "",

        @SerializedName("agent-location")
        var agentLocation: String = "",

        @SerializedName("rescheduled")
        var rescheduled: Boolean = false,

        @SerializedName("rescheduleEligible")
        var rescheduleEligible: Boolean = false,

        @SerializedName("reschedule-start-date")
        var rescheduleStartDate: String = "",

        @SerializedName("reschedule-limit-date")
        var rescheduleLimitDate: String = "",

        @SerializedName("reschedule-order-id")
        var rescheduleOrderId: String = "",

        @SerializedName("reschedule-order-number")
        var rescheduleOrderNumber: String = "",

        @SerializedName("reschedule-payment-status")
        var reschedulePaymentStatus: String = "",

        @SerializedName("reschedule-appointment-date")
        var rescheduleAppointmentDate: String = "",

        @SerializedName("reschedule-appointment-date-2")
        var rescheduleAppointmentDate2: String = "",

        @SerializedName("reschedule-home-service-fee")
        var rescheduleHomeServiceFee: Int = 0,

        @SerializedName("rescheduleItems")
        var rescheduleItems: List<RescheduleResponse.RescheduleItemsResponse> = listOf(),

        @SerializedName("order-items")
        var orderItems: ArrayList<OrderItemsResponse> = ArrayList(),

        @SerializedName("promo-amount")
        var promoAmount: String = "",

        @SerializedName("promo-code")
        var promoCode: String = "",

        @SerializedName("agent-info")
        var agentInfo: List<AgentInfoItemResponse> = listOf(),

        @SerializedName("visit-status")
        var visitStatus: String = ""
)

/**
 * Maps the network model to the domain entity. The status is matched by constant name with
 * valueOf, so a response status with no same-named OrderDetailStatus constant throws
 * IllegalArgumentException. agentLocation always gets the fixed "Elvarix " prefix, so a location of
 * "Jakarta" becomes "Elvarix Jakarta".
 */
fun OrderDetailsResponse.toOrderDetailsEntity() = OrderDetailsEntity(
    orderId = this.orderId,
    orderNumber = this.orderNumber,
    orderDetailStatus = OrderDetailStatus.valueOf(this.orderStatus.name),
    clinicId = this.clinicId,
    clinicName = this.clinicName,
    clinicAddress = this.clinicAddress,
    appointmentDateTime = this.appointmentDateTime,
    appointmentDateTime2 = this.appointmentDateTime2,
    amountOriginal = this.amountOriginal,
    amountActual = this.amountActual,
    amountRescheduleTax = this.amountRescheduleTax,
    amountFinal = this.amountFinal,
    amountTax = this.amountTax,
    amountDiscount = this.amountDiscount,
    amountSavings = this.amountSavings,
    bookingCode = this.bookingCode,
    orderCreationDate = this.orderCreationDate,
    homeServiceFee = this.homeServiceFee,
    homeServiceTransportationFee = this.homeServiceTransportationFee,
    homeServiceAddressLong = this.homeServiceLong,
    homeServiceAddressLat = this.homeServiceLat,
    panelPrice = this.panelPrice,
    homeServiceAddress = this.homeServiceAddress,
    homeServiceAddressName = this.homeServiceAddressName,
    agentName = this.agentName,
    agentLocation = "Elvarix ${this.agentLocation}",
    rescheduled = this.rescheduled,
    rescheduleEligible = this.rescheduleEligible,
    rescheduleStartDate = this.rescheduleStartDate,
    rescheduleLimitDate = this.rescheduleLimitDate,
    rescheduleOrderId = this.rescheduleOrderId,
    rescheduleOrderNumber = this.rescheduleOrderNumber,
    reschedulePaymentStatus = this.reschedulePaymentStatus,
    rescheduleAppointmentDate = this.rescheduleAppointmentDate,
    rescheduleAppointmentDate2 = this.rescheduleAppointmentDate2,
    rescheduleHomeServiceFee = this.rescheduleHomeServiceFee,
    rescheduleItems = this.rescheduleItems.map {
        // Reschedule items are the only nested list whose fields each go through the imported
        // orEmpty helper before reaching the entity. How a missing value is filled in therefore
        // depends on that helper. The order items and agent info below copy their fields
        // unchanged. The map keeps the response order and produces one RescheduleItems per
        // element, so an empty rescheduleItems list yields an empty list.
        RescheduleItems(
            id = it.id.orEmpty(),
            type = it.type.orEmpty(),
            name = it.name.orEmpty(),
            typeId = it.typeId.orEmpty(),
            eventId = it.eventId.orEmpty(),
            quantity = it.quantity.orEmpty(),
            priceActual = it.priceActual.orEmpty(),
            priceOriginal = it.priceOriginal.orEmpty()
        )
    },
    referralType = this.referralType,
    referralDoctorName = this.referralDoctorName,
    referralCityName = this.referralCityName,
    referralDoctorAddress = this.referralDoctorAddress,
    referralDoctorSpecialty = this.referralDoctorSpecialty,
    orderItems = ArrayList(this.orderItems.map {
        // The map yields a List, and wrapping it in ArrayList copies the mapped elements into a
        // new list. The entity's order items are therefore a separate list from this response's
        // orderItems ArrayList. Each OrderItemsResponse becomes exactly one
        // OrderDetailsItemEntity, in the same order, and all eight fields pass through without any
        // fallback. For example, a response with three order items gives an ArrayList of three
        // entities, and an empty one gives an empty ArrayList.
        OrderDetailsItemEntity(
            itemId = it.itemId,
            name = it.name,
            priceOriginal = it.priceOriginal,
            priceActual = it.priceActual,
            priceDiscount = it.priceDiscount,
            quantity = it.quantity,
            includedTestsCount = it.includedTestsCount,
            preparations = it.preparations
        )
    }),
    promoAmount = this.promoAmount,
    promoCode = this.promoCode,
    agentInfo = this.agentInfo.map {
        // Each AgentInfoItemResponse maps one to one into an AgentInfoDetailEntity, keeping list
        // order and copying all eight fields unchanged. The per-agent visitStatus copied here is
        // separate from the order-level visitStatus passed just below, and the entity receives
        // both. An empty agent-info list produces an empty agentInfo list.
        AgentInfoDetailEntity(
            secondVisit = it.secondVisit,
            hsId = it.hsId,
            agentId = it.agentId,
            roomId = it.roomId,
            agentName = it.agentName,
            visitStatus = it.visitStatus,
            agentPhoto = it.agentPhoto,
            surveyResponseId2 = it.surveyResponseId2
        )
    },
    visitStatus = this.visitStatus
)
