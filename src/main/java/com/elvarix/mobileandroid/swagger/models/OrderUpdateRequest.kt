/*
 * Carries an order status change that Gson turns to and from JSON, with keys equal to the property
 * names. The first six fields are required by the constructor. The last three default to null, and
 * Gson drops null fields from its output unless it is set to serialize nulls.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderUpdateRequest (

    @SerializedName("orderId") val orderId: kotlin.String,

    @SerializedName("orderStatus") val orderStatus: OrderStatus,

    @SerializedName("outletId") val outletId: kotlin.String,

    @SerializedName("paymentAmount") val paymentAmount: BigDecimal,

    @SerializedName("labRegistrationNumber") val labRegistrationNumber: kotlin.String,

    @SerializedName("timestamp") val timestamp: kotlin.String,

    @SerializedName("offlinePaymentCompleted") val offlinePaymentCompleted: kotlin.Boolean? = null,

    @SerializedName("billNumber") val billNumber: kotlin.String? = null,

    @SerializedName("labResultAvailable") val labResultAvailable: kotlin.Boolean? = null
) {

    /**
     * Values: PROCESS,CREATE,TOPAY,PAID,DONE,CANCEL,COMPLETE
     */
    enum class OrderStatus(val value: kotlin.String) {
        /**
         * Gson reads and writes each constant by its SerializedName text, while value keeps the
         * same string for code that needs it outside Gson.
         */
        @SerializedName(value = "PROCESS") PROCESS("PROCESS"),
        @SerializedName(value = "CREATE") CREATE("CREATE"),
        @SerializedName(value = "TOPAY") TOPAY("TOPAY"),
        @SerializedName(value = "PAID") PAID("PAID"),
        @SerializedName(value = "DONE") DONE("DONE"),
        @SerializedName(value = "CANCEL") CANCEL("CANCEL"),
        @SerializedName(value = "COMPLETE") COMPLETE("COMPLETE")
    }
}
