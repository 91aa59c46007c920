/*
 * Reads a vaccine order from JSON with hyphenated keys and turns it into a domain order entity.
 * The conversion keeps only the first order item, parses both dates with the shared toDate helper,
 * and maps the status text onto OrderStatus through toVaccineStatus.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.orders.model.toDate
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import java.math.BigDecimal

data class VaccineOrderListingResponse(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("reschedule-eligible")
    var rescheduleEligible: Boolean,

    @SerializedName("order-items")
    val orderItems: List<VaccineOrderItems>,

    @SerializedName("appointment-date")
    val appointmentDate: String? = "",

    @SerializedName("purchase-date")
    val purchaseDate: String? = "",

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("current-dose")
    var currentDose: Int? = 0

    )

/**
 * first() throws NoSuchElementException when orderItems is empty. A null or blank appointment date
 * becomes null, while only a null purchase date is skipped, so a blank one still reaches toDate.
 * Missing amounts become zero, a missing status becomes PROCESS, and a missing dose becomes 0.
 */
fun VaccineOrderListingResponse.toVaccineOrderEntity(): VaccineOrderListEntity =
    VaccineOrderListEntity(
        id = this.id,
        rescheduleEligible = this.rescheduleEligible,
        orderItems = this.orderItems.first().run {
            VaccineOrderItemsEntity(
                vaccineId = this.vaccineId,
                name = this.name,
                brand = this.brand,
                numOfDoses = this.numOfDoses,
                originalAmount = this.originalAmount ?: BigDecimal.ZERO,
                actualAmount = this.actualAmount ?: BigDecimal.ZERO,
                thumbnailUrl = this.thumbnailUrl
            )
        },
        appointmentDate = if (this.appointmentDate.isNullOrBlank()) null else this.appointmentDate.toDate(),
        purchaseDate = this.purchaseDate?.toDate(),
        status = status?.toVaccineStatus() ?: OrderStatus.PROCESS,
        currentDose = this.currentDose ?: 0
    )

/**
 * Matching is exact, so any other text, including an empty string or a different letter case, maps
 * to CANCEL; SCHEDULED maps to PROCESS, the same value used when status is null.
 */
fun String.toVaccineStatus(): OrderStatus {
    return when (this) {
        "TO_PAY" -> OrderStatus.TO_PAY
        "SCHEDULED" -> OrderStatus.PROCESS
        "CANCELLED" -> OrderStatus.CANCEL
        "COMPLETE" -> OrderStatus.COMPLETE
        "PENDING_SCHEDULE" -> OrderStatus.AWAITING_SCHEDULE
        "PAID" -> OrderStatus.PAID
        else -> OrderStatus.CANCEL
    }
}
