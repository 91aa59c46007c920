/*
 * Bundles a subscription id, a week number and a first-load flag; their defaults are an empty
 * string, 0 and false.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanMySubsRequestEntity(
    val subscriptionId: String = "",
    val week: Int = 0,
    val isFirstTimeLoad: Boolean = false,
)
