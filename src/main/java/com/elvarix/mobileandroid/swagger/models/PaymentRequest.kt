/*
 * Gson body for a payment request with five required fields and an optional list of order items,
 * where the order type travels as its enum constant's serialized text.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentRequest(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("orderAmount")
    val orderAmount: BigDecimal,
    @SerializedName("orderType")
    val orderType: OrderType,
    @SerializedName("callbackUrl")
    val callbackUrl: String,
    @SerializedName("orderItems")
    val orderItems: kotlin.collections.List<PaymentOrderItem>? = null
) {

    /**
     * Values: consultation,labTest,drug,vaccination,healthPlan
     */
        enum class OrderType(val value: String) {

            /**
             * Gson reads and writes the annotated text rather than the Kotlin constant name, so
             * labTest goes out as "LabTest".
             */
            @SerializedName("Consultation")
        consultation("Consultation"),

            @SerializedName("LabTest")
        labTest("LabTest"),

            @SerializedName("Drug")
        drug("Drug"),

            @SerializedName("Vaccination")
        vaccination("Vaccination"),

            @SerializedName("HealthPlan")
        healthPlan("HealthPlan")
        }
}
