/*
 * Holds the JSON shape of one vaccination order, with Gson mapping each hyphenated key to a
 * nullable property, so a key missing from the payload leaves its property null for the mapper to
 * default.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.vaccination

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderVaccinationResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("reschedule-eligible")
    val rescheduleEligible: Boolean?,
    @SerializedName("appointment-date")
    val appointmentDate: String?,
    @SerializedName("purchase-date")
    val purchaseDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("current-dose")
    val currentDose: Int?,

    @SerializedName("order-items")
    val orderItems: List<OrderItem>?
) {
    /**
     * One line of the order, of which the mapper reads only the first for vaccine details, both
     * amounts and the dose count.
     */
    data class OrderItem(
        @SerializedName("vaccine-id")
        val vaccineId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("brand")
        val brand: String?,

        @SerializedName("original-amount")
        val originalAmount: BigDecimal?,
        @SerializedName("actual-amount")
        val actualAmount: BigDecimal?,
        @SerializedName("num-of-doses")
        val numOfDoses: Int?
    )
}
