/*
 * Groups products under a category name and order, all defaulting to empty.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class ProductByCategoryEntity(
    val categoryName: String = "",
    val order: String = "",
    val products: List<ProductEntity> = listOf()
)
