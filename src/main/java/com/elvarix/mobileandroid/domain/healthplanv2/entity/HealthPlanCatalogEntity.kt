/*
 * Holds the catalog as a list of ProductByCategoryEntity items, empty by default.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanCatalogEntity(
    val productByCategories: List<ProductByCategoryEntity> = listOf()
)
