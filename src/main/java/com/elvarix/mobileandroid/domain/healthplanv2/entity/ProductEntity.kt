/*
 * Holds one product's catalog data, with every field defaulted so an instance can be built without
 * arguments; prices are separate BigDecimal values starting at zero.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import java.math.BigDecimal

/**
 * With no type given, a product defaults to MEAL.
 */
data class ProductEntity(
    val code: String = "",
    val type: Product.Type = Product.Type.MEAL,
    val name: String = "",
    val categoryName: String = "",
    val imageUrl: String = "",
    val duration: Int = 0,
    val info: String = "",
    val includedServiceTest: List<IncludedServiceTestEntity> = emptyList(),
    val originalPrice: BigDecimal = 0.toBigDecimal(),
    val discountedPrice: BigDecimal = 0.toBigDecimal(),
    val actualPrice: BigDecimal = 0.toBigDecimal(),
    val order: Int = 0,
)
