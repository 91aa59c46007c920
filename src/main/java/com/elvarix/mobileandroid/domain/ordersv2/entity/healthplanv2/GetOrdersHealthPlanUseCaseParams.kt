/*
 * Holds query inputs: only status is required, keyword defaults to empty, and the other two
 * default to all.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2

data class GetOrdersHealthPlanUseCaseParams(
    val status: String,
    val keyword: String = "",
    val filter: String = "all",
    val consultationType: String = "all"
)
