/*
 * Describes one ordered vaccine, with its dose count and two amounts.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

import java.math.BigDecimal

data class VaccineOrderItemsEntity(
    val vaccineId: String? = "",
    val name: String? = "",
    val brand: String? = "",
    val numOfDoses: Int? = 0,
    val originalAmount: BigDecimal = BigDecimal.ZERO,
    val actualAmount: BigDecimal = BigDecimal.ZERO,
    val thumbnailUrl: String? = "",
)
