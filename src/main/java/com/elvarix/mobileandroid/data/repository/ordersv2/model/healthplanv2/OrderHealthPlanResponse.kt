/*
 * Describes the JSON body of health plan orders as Gson reads it, binding snake_case keys through
 * SerializedName. Every property is nullable because Gson can leave absent keys null whatever the
 * Kotlin type says. The mapper supplies the defaults.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.healthplanv2

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderHealthPlanResponse(
    @SerializedName("data") val data: List<Data>?,
) {
    /**
     * One order, whose purchase_date and purchase_date_time arrive as separate strings.
     */
    data class Data(
        @SerializedName("id") val id: String?,
        @SerializedName("purchase_date") val purchaseDate: String?,
        @SerializedName("purchase_date_time") val purchaseDateTime: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("order_items") val orderItems: List<OrderItem>?
    )

    /**
     * Amounts and duration are parsed as BigDecimal, so decimal JSON numbers keep their exact
     * value.
     */
    data class OrderItem(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("original_amount") val originalAmount: BigDecimal?,
        @SerializedName("actual_amount") val actualAmount: BigDecimal?,
        @SerializedName("discounted_amount") val discountedAmount: BigDecimal?,
        @SerializedName("duration") val duration: BigDecimal?,
        @SerializedName("product_type") val productType: String?,
    )
}
