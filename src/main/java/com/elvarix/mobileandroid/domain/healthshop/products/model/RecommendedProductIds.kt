/*
 * Both lists default to empty, so an instance needs no arguments.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.model

data class RecommendedProductIds(
    val haResultSource: List<String> = listOf(),
    val productIds: List<String> = listOf()
)
