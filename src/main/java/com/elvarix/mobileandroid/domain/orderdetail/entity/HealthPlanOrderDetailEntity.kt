/*
 * Holds a health plan order's details as an immutable value: its identity and status, the amount
 * and tax breakdown as BigDecimal, earned points, the purchased items and the how-it-works steps.
 * Every field has a default, so a partial record still builds with empty strings, zero amounts and
 * empty lists.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import java.math.BigDecimal

/**
 * The base class is built with its own defaults, but reads through a base reference still return
 * these overridden values, since property access is virtual.
 */
data class HealthPlanOrderDetailEntity(
    override val orderId: String = "",
    override val orderStatusNew: String = "",
    val orderStatus: String = "",
    val orderCreationDate: String = "",
    val amountOriginal: BigDecimal = BigDecimal.ZERO,
    val amountActual: BigDecimal = BigDecimal.ZERO,
    val amountTaxPpn: BigDecimal = BigDecimal.ZERO,
    val amountTaxPpnFree: BigDecimal = BigDecimal.ZERO,
    val amountTaxLevied: BigDecimal = BigDecimal.ZERO,
    val amountDiscount: BigDecimal = BigDecimal.ZERO,
    val earnedPoints: BigDecimal = BigDecimal.ZERO,
    val orderItems: List<OrderItem> = listOf(),
    val howItWorks: List<HowItWork> = listOf()
): OrderDetailEntity() {
    /**
     * One purchased plan item with its own amounts; without an explicit type it is UNKNOWN.
     */
    data class OrderItem(
        val code: String = "",
        val name: String = "",
        val imageUrl: String = "",
        val duration: BigDecimal = BigDecimal.ZERO,
        val includedServicesCount: List<IncludedServiceCount> = listOf(),
        val originalAmount: BigDecimal = BigDecimal.ZERO,
        val actualAmount: BigDecimal = BigDecimal.ZERO,
        val discountAmount: BigDecimal = BigDecimal.ZERO,
        val productType: Product.Type = Product.Type.UNKNOWN
    )
}
