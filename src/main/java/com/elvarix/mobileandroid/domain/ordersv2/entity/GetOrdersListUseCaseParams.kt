/*
 * Groups the inputs for an order-list query; only status has no default.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity

data class GetOrdersListUseCaseParams(
    val status: String,
    val keyword: String = "",
    val filter: String = "all",
    val consultationType: String = "all"
)
