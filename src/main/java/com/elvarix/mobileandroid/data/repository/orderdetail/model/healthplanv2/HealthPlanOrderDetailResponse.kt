/*
 * Describes the JSON shape of a health plan order detail reply for Gson, with nested Data and
 * OrderItem classes that the toEntity mapper reads. Each property is bound to its snake_case key
 * through SerializedName, so Kotlin names can change without breaking parsing.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.healthplanv2

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.HowItWork
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.IncludedServiceCount
import java.math.BigDecimal

/**
 * Every field is nullable because Gson leaves absent or null keys as null whatever the Kotlin type
 * says. Defaults are left to the mapper.
 */
data class HealthPlanOrderDetailResponse(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Money amounts and loyalty points are BigDecimal, which keeps decimal values exact instead of
     * rounding them through binary floating point.
     */
    data class Data(
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("order_creation_date")
        val orderCreationDate: String?,
        @SerializedName("order_status")
        val orderStatus: String?,
        @SerializedName("amount_original")
        val amountOriginal: BigDecimal?,
        @SerializedName("amount_actual")
        val amountActual: BigDecimal?,
        @SerializedName("amount_tax_ppn")
        val amountTaxPpn: BigDecimal?,
        @SerializedName("amount_tax_ppn_free")
        val amountTaxPpnFree: BigDecimal?,
        @SerializedName("amount_tax_levied")
        val amountTaxLevied: BigDecimal?,
        @SerializedName("amount_discount")
        val amountDiscount: BigDecimal?,
        @SerializedName("loyalty_point")
        val loyaltyPoint: BigDecimal?,
        @SerializedName("order_items")
        val orderItems: List<OrderItem>?,
        @SerializedName("how_it_works")
        val howItWorks: List<HowItWork>?,
    )

    /**
     * A missing included_services_count or order_items array parses to null here and becomes an
     * empty collection in the mapper, not an error.
     */
    data class OrderItem(
        @SerializedName("code")
        val code: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("duration")
        val duration: BigDecimal?,
        @SerializedName("included_services_count")
        val includedServicesCount: List<IncludedServiceCount>?,
        @SerializedName("original_amount")
        val originalAmount: BigDecimal?,
        @SerializedName("actual_amount")
        val actualAmount: BigDecimal?,
    )
}
