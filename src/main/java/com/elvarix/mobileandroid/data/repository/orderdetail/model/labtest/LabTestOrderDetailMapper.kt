/*
 * Converts the lab test order detail response into the domain entity through one extension
 * function, building the entity field by field. Scalar fields go through the project's orEmpty
 * helper so that absent values do not reach the entity as nulls. Absent lists become empty lists.
 * The nested order items, agent entries and reschedule items are each mapped into the entity's own
 * nested types. A few fields get special handling: preparations, the agent location, the address
 * coordinates and the reschedule dates. Callers need no set-up or call order, since the function
 * reads only the receiver and keeps no state.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.orders.model.toDate
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity

/**
 * Builds a new entity on every call and leaves the response unchanged. Most fields copy one to one
 * after orEmpty, with these exceptions. The AgentInfo values are passed through as they arrive, so
 * any nulls in them reach the entity. agentLocation always gets the fixed word and a space put in
 * front of it, so even a missing location gives a non-blank string starting with that word. Each
 * coordinate is first dropped if it is the text "null" and then passed to orEmpty, so "null" and a
 * real null give the same result. rescheduleStartDate and rescheduleLimitDate stay null when
 * absent; otherwise they are converted with toDate.
 */
internal fun LabTestOrderDetailResponse.toEntity(): LabTestOrderDetailEntity =
    LabTestOrderDetailEntity(
        orderId = orderId.orEmpty(),
        orderStatusNew = orderStatusNew.orEmpty(),
        orderNumber = orderNumber.orEmpty(),
        labNumber = labNumber.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderCreationDate = orderCreationDate.orEmpty(),
        orderItems = orderItems?.map { item ->
            LabTestOrderDetailEntity.OrderItem(
                itemId = item.itemId.orEmpty(),
                name = item.name.orEmpty(),
                type = item.type.orEmpty(),
                priceOriginal = item.priceOriginal.orEmpty(),
                priceActual = item.priceActual.orEmpty(),
                priceDiscount = item.priceDiscount.orEmpty(),
                quantity = item.quantity.orEmpty(),
                panelIncludedTestCount = item.panelIncludedTestCount.orEmpty(),
                // An empty preparation list is shown as a single "-" entry
                preparations = when {
                    // A missing preparations list is kept distinct from an empty one. Null maps to
                    // an empty list, so the item shows no preparation entries at all. Only a list
                    // that is present but empty gets the placeholder in the next branch. The order
                    // of these branches matters: if the empty check ran first, calling isEmpty on
                    // a null list would not compile without a null-safe call.
                    item.preparations == null -> emptyList()
                    // A present but empty list, [], becomes the one-entry list ["-"], so the item
                    // shows a placeholder instead of nothing. Any non-empty list, such as ["a",
                    // "b"], falls through to the else branch and is used as it is, with no
                    // placeholder added.
                    item.preparations.isEmpty() -> listOf("-")
                    else -> item.preparations
                },
            )
        } ?: emptyList(),
        visitStatus = visitStatus.orEmpty(),
        agentInfo = agentInfo?.map { info ->
            LabTestOrderDetailEntity.AgentInfo(
                secondVisit = info.secondVisit,
                hsId = info.hsId,
                agentId = info.agentId,
                roomId = info.roomId,
                agentName = info.agentName,
                visitStatus = info.visitStatus,
                agentPhoto = info.agentPhoto,
                surveyResponseId2 = info.surveyResponseId2
            )
        } ?: emptyList(),
        agentLocation = "Elvarix ${agentLocation.orEmpty()}",
        appointmentDatetime = appointmentDatetime.orEmpty(),
        appointmentDatetime2 = appointmentDatetime2.orEmpty(),
        appointmentDatetimeInitial = appointmentDatetimeInitial.orEmpty(),
        appointmentDatetimeInitial2 = appointmentDatetimeInitial2.orEmpty(),
        rescheduleOrderId = rescheduleOrderId.orEmpty(),
        rescheduleOrderNumber = rescheduleOrderNumber.orEmpty(),
        reschedulePaymentStatus = reschedulePaymentStatus.orEmpty(),
        rescheduleAppointmentDate = rescheduleAppointmentDate.orEmpty(),
        rescheduleAppointmentDate2 = rescheduleAppointmentDate2.orEmpty(),
        rescheduleHomeServiceFee = rescheduleHomeServiceFee.orEmpty(),
        rescheduleItems = rescheduleItems?.map { item ->
            LabTestOrderDetailEntity.RescheduleItems(
                id = item.id.orEmpty(),
                type = item.type.orEmpty(),
                name = item.name.orEmpty(),
                typeId = item.typeId.orEmpty(),
                eventId = item.eventId.orEmpty(),
                quantity = item.quantity.orEmpty(),
                priceActual = item.priceActual.orEmpty(),
                priceOriginal = item.priceOriginal.orEmpty(),
            )
        } ?: emptyList(),
        rescheduled = rescheduled.orEmpty(),
        rescheduleEligible = rescheduleEligible.orEmpty(),
        rescheduleStartDate = rescheduleStartDate?.toDate(),
        rescheduleLimitDate = rescheduleLimitDate?.toDate(),
        rescheduleHomeServiceTransportFee = rescheduleHomeServiceTransportFee.orEmpty(),
        rescheduleAmountPpn = rescheduleAmountPpn.orEmpty(),
        rescheduleAmountPpnFree = rescheduleAmountPpnFree.orEmpty(),
        rescheduleAmountPpnLevied = rescheduleAmountPpnLevied.orEmpty(),
        rescheduleAmountPriceOriginal = rescheduleAmountPriceOriginal.orEmpty(),
        rescheduleAmountPriceActual = rescheduleAmountPriceActual.orEmpty(),
        rescheduleAmountPpnTotal = rescheduleAmountPpnTotal.orEmpty(),
        rescheduleAmountTotal = rescheduleAmountTotal.orEmpty(),
        rescheduleAmountPriceDiscount = rescheduleAmountPriceDiscount.orEmpty(),
        bookingCode = bookingCode.orEmpty(),
        clinicId = clinicId.orEmpty(),
        clinicName = clinicName.orEmpty(),
        clinicAddress = clinicAddress.orEmpty(),
        homeServiceAddress = homeServiceAddress.orEmpty(),
        homeServiceAddressName = homeServiceAddressName.orEmpty(),
        // The backend may send the literal text "null" for missing coordinates
        homeServiceAddressLongitude = homeServiceAddressLongitude.takeIf { it != "null" }.orEmpty(),
        homeServiceAddressLatitude = homeServiceAddressLatitude.takeIf { it != "null" }.orEmpty(),
        referralType = referralType.orEmpty(),
        referralCityName = referralCityName.orEmpty(),
        referralDoctorName = referralDoctorName.orEmpty(),
        referralDoctorSpecialty = referralDoctorSpecialty.orEmpty(),
        referralDoctorAddress = referralDoctorAddress.orEmpty(),
        promoCode = promoCode.orEmpty(),
        panelPrice = panelPrice.orEmpty(),
        promoAmount = promoAmount.orEmpty(),
        homeServiceFee = homeServiceFee.orEmpty(),
        homeServiceTransportationFee = homeServiceTransportationFee.orEmpty(),
        amountOriginal = amountOriginal.orEmpty(),
        amountTax = amountTax.orEmpty(),
        amountTaxPpn = amountTaxPpn.orEmpty(),
        amountTaxPpnFree = amountTaxPpnFree.orEmpty(),
        amountTaxLevied = amountTaxLevied.orEmpty(),
        amountTaxTotal = amountTaxTotal.orEmpty(),
        amountDiscount = amountDiscount.orEmpty(),
        amountFinal = amountFinal.orEmpty(),
        amountSavings = amountSavings.orEmpty(),
        amountActual = amountActual.orEmpty(),
        amountRescheduleTax = amountRescheduleTax.orEmpty()
    )
