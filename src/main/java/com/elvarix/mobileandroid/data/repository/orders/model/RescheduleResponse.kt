/*
 * Holds the reschedule result that Gson reads from JSON, binding each property to its key through
 * SerializedName, with a nested type for each rescheduled item. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor, and any key missing from the JSON
 * keeps its default. The toEntity extension then turns this model into a RescheduleEntity.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

/**
 * Money values stay as text here. toEntity parses only totalAmount and totalAmountPPN into numbers
 * and passes the three PPN amounts on as strings.
 */
class RescheduleResponse(
    @SerializedName("rescheduleFeeRequired")
    var rescheduleFeeRequired: Boolean = false,
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("orderId")
    var orderId: String? = "",
    @SerializedName("orderType")
    var orderType: String? = "",
    @SerializedName("appointmentDate")
    var appointmentDate: String = "",
    @SerializedName("appointmentDate2")
    var appointmentDate2: String? = "",
    @SerializedName("rescheduleOrderId")
    var rescheduleOrderId: String? = "",
    @SerializedName("rescheduleOrderStatus")
    var rescheduleOrderStatus: String? = "",
    @SerializedName("rescheduleAppointmentDate")
    var rescheduleAppointmentDate: String? = "",
    @SerializedName("rescheduleAppointmentDate2")
    var rescheduleAppointmentDate2: String? = "",
    @SerializedName("rescheduleItems")
    var rescheduleItems: List<RescheduleItemsResponse>? = listOf(),
    @SerializedName("amountPPN")
    var amountPPN: String? = "",
    @SerializedName("amountPPNFree")
    var amountPPNFree: String? = "",
    @SerializedName("amountPPNLevied")
    var amountPPNLevied: String? = "",
    @SerializedName("totalAmount")
    var totalAmount: String? = "",
    @SerializedName("totalAmountPPN")
    var totalAmountPPN: String? = "",
) {
    /**
     * Quantity and both prices already arrive as integers, so toEntity copies them after passing
     * each one through orEmpty.
     */
    class RescheduleItemsResponse(
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("type")
        var type: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("typeId")
        var typeId: String? = "",
        @SerializedName("eventId")
        var eventId: String? = "",
        @SerializedName("quantity")
        var quantity: Int? = 0,
        @SerializedName("priceActual")
        var priceActual: Int? = 0,
        @SerializedName("priceOriginal")
        var priceOriginal: Int? = 0
    )
}
