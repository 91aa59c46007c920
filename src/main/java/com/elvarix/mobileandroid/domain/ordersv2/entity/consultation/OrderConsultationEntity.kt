/*
 * Holds one consultation order as plain values. Every field except videoCall has a default, so
 * callers must always pass videoCall, even if only as null.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity.consultation

import java.math.BigDecimal

data class OrderConsultationEntity (
    val orderId: String = "",
    val doctorSpeciality: String = "",
    val consultationStatus: String = "",
    val orderStatus: String = "",
    val allowReschedule: Boolean = false,
    val videoCall: VideoCall?,
    val doctorId: String = "",
    val doctorName: String = "",
    val consultationId: String = "",
    val consultationType: String = "",
    val consultationStartTimeUtc: String = "",
    val totalAmount: BigDecimal = BigDecimal(0),
    val currencyCode: String = "",
    val currencyDisplay: String = ""
) {
    /**
     * The present flag defaults to false and is separate from videoCall being null on the outer
     * entity.
     */
    data class VideoCall (
        val present: Boolean = false,
    )
}
