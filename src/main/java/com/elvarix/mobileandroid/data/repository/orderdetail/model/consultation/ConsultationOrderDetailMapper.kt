/*
 * Converts a consultation order detail response into its domain entity. Each nullable response
 * field goes through the orEmpty helper before it reaches the entity constructor. The mapping is
 * one to one apart from a renamed status field and a nested video call object.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.consultation

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity

fun ConsultationOrderDetailResponse.toEntity() = ConsultationOrderDetailEntity(
    orderId = orderId.orEmpty(),
    orderStatusNew = orderStatus.orEmpty(),
    orderStatusAXWAY = orderStatusAXWAY.orEmpty(),
    orderDate = orderDate.orEmpty(),
    bookingCode = bookingCode.orEmpty(),
    paymentStatus = paymentStatus.orEmpty(),
    consultationId = consultationId.orEmpty(),
    consultationType = consultationType.orEmpty(),
    consultationStatus = consultationStatus.orEmpty(),
    consultationComplaints = consultationComplaints.orEmpty(),
    consultationStartTimeUtc = consultationStartTimeUtc.orEmpty(),
    doctorId = doctorId.orEmpty(),
    doctorName = doctorName.orEmpty(),
    doctorSpeciality = doctorSpeciality.orEmpty(),
    doctorQualification = doctorQualification.orEmpty(),
    currencyCode = currencyCode.orEmpty(),
    currencyDisplay = currencyDisplay.orEmpty(),
    allowReschedule = allowReschedule.orEmpty(),
    videoCall = ConsultationOrderDetailEntity.VideoCall(
        present = videoCall?.present.orEmpty()
    ),
    totalAmount = totalAmount.orEmpty(),
    totalTaxes = totalTaxes.orEmpty(),
    discount = discount.orEmpty(),
    totalPrice = totalPrice.orEmpty(),
    clinicId = clinicId.orEmpty(),
    clinicName = clinicName.orEmpty(),
    clinicAddress = clinicAddress.orEmpty(),
    clinicDistance = clinicDistance.orEmpty(),
    healthPlanSubscriptionId = healthPlanSubscriptionId.orEmpty(),
)
