package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

/**
 * Two parameters lack defaults, so Gson skips the constructor; missing keys give false or null,
 * even for orderItems.
 */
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
