package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orders.entity.AgentInfoDetailEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailStatus
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleItems

/**
 * Maps the network model to the domain entity. The status is matched by constant name with
 * valueOf, so a response status with no same-named OrderDetailStatus constant throws
 * IllegalArgumentException. agentLocation always gets the fixed "Elvarix " prefix, so a location of
 * "Jakarta" becomes "Elvarix Jakarta".
 */
fun OrderDetailsResponse.toOrderDetailsEntity() = OrderDetailsEntity(
    orderId = this.orderId,
    orderNumber = this.orderNumber,
    orderStatus = OrderDetailStatus.valueOf(this.orderStatus.name),
    clinicId = this.clinicId,
    clinicName = this.clinicName,
    clinicAddress = this.clinicAddress,
    appointmentDate = this.appointmentDateTime,
    appointmentDate2 = this.appointmentDateTime2,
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
    homeServiceLong = this.homeServiceLong,
    homeServiceLat = this.homeServiceLat,
    panelPrice = this.panelPrice,
    homeServiceAddress = this.homeServiceAddress,
    homeServiceAddressName = this.homeServiceAddressName,
    agentName = this.agentName,
    agentLocation = "Elvarix ${this.agentLocation}",
    isRescheduled = this.rescheduled,
    isRescheduleEligible = this.rescheduleEligible,
    startDate = this.rescheduleStartDate,
    limitDate = this.rescheduleLimitDate,
    rescheduleOrderId = this.rescheduleOrderId,
    rescheduleOrderNumber = this.rescheduleOrderNumber,
    reschedulePaymentStatus = this.reschedulePaymentStatus,
    rescheduleAppointmentDate = this.rescheduleAppointmentDate,
    rescheduleAppointmentDate2 = this.rescheduleAppointmentDate2,
    rescheduleHomeServiceFee = this.rescheduleHomeServiceFee,
    rescheduleItems = this.rescheduleItems.map {
        // Every field of a reschedule item passes through orEmpty(). Order items and agent info
        // entries, by contrast, are copied as they are.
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
    orderItems = this.orderItems.map {
        // Copied field by field with no fallback. A key missing from the response already holds
        // the default set in OrderItemsResponse.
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
    },
    promoAmount = this.promoAmount,
    promoCode = this.promoCode,
    agentInfo = this.agentInfo.map {
        // The names change here: secondVisit becomes isSecondVisit and agentName becomes
        // agentname.
        AgentInfoDetailEntity(
            isSecondVisit = it.secondVisit,
            hsId = it.hsId,
            agentId = it.agentId,
            roomId = it.roomId,
            agentname = it.agentName,
            visitStatus = it.visitStatus,
            agentPhoto = it.agentPhoto,
            surveyResponseId2 = it.surveyResponseId2
        )
    },
    visitStatus = this.visitStatus
)
