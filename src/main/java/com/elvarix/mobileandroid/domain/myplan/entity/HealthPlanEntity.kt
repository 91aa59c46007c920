/*
 * Holds a summary of one plan as returned by category lookups; every field is non-null and price
 * is a BigDecimal.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

import java.math.BigDecimal

data class HealthPlanEntity(
    val id: String = "",
    val imageUrl: String,
    val promotionTag: List<String>,
    val name: String,
    val subscriptions: Int,
    val duration: Int,
    val price: BigDecimal
)
