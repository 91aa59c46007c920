/*
 * Holds one consultation order's details as an immutable value whose fields all default to empty,
 * false or zero, so callers can build partial instances with named arguments; it extends
 * OrderDetailEntity by overriding its order id and status.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

import java.math.BigDecimal

/**
 * The generated equals compares the BigDecimal amounts with BigDecimal.equals, which also checks
 * scale, so 1.0 and 1.00 make two instances unequal.
 */
data class ConsultationOrderDetailEntity(
    override val orderId: String = "",
    override val orderStatusNew: String = "",
    val orderStatusAXWAY: String = "",
    val orderDate: String = "",
    val bookingCode: String = "",
    val paymentStatus: String = "",
    val consultationId: String = "",
    val consultationType: String = "",
    val consultationStatus: String = "",
    val consultationComplaints: String = "",
    val consultationStartTimeUtc: String = "",
    val doctorId: String = "",
    val doctorName: String = "",
    val doctorSpeciality: String = "",
    val doctorQualification: String = "",
    val currencyCode: String = "",
    val currencyDisplay: String = "",
    val allowReschedule: Boolean = false,
    val videoCall: VideoCall = VideoCall(),
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val totalTaxes: BigDecimal = BigDecimal.ZERO,
    val discount: BigDecimal = BigDecimal.ZERO,
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val clinicId: String = "",
    val clinicName: String = "",
    val clinicAddress: String = "",
    val clinicDistance: String = "",
    val healthPlanSubscriptionId: String = ""
) : OrderDetailEntity() {
    /**
     * The default leaves present false, so an order built without a video call reads as having
     * none.
     */
    data class VideoCall(
        val present: Boolean = false
    )
}
