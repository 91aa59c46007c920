/*
 * Pairs a target with a consume amount, and either may be null.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class DailyConsumeEntity(
    val target: Double?,
    val consume: Double?,
)
