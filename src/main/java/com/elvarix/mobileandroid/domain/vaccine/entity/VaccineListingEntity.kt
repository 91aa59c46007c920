package com.elvarix.mobileandroid.domain.vaccine.entity

import java.math.BigDecimal

/**
 * Domain entity representing a vaccine listing in the catalog.
 *
 * Pure Kotlin — no Android or external framework dependencies.
 *
 * @property vaccineId     unique vaccine identifier.
 * @property name          vaccine name (e.g. "COVID-19 Pfizer mRNA").
 * @property brand         vaccine brand (e.g. "Pfizer").
 * @property numOfDoses    total doses required (e.g. 2).
 * @property originalAmount 原价（折扣前），可为 null，默认 null。
 * @property actualAmount  实付价（折扣后），可为 null，默认 null。
 * @property thumbnailUrl  vaccine thumbnail URL.
 */
data class VaccineListingEntity(
    val vaccineId: String,
    val name: String,
    val brand: String,
    val numOfDoses: Int,
    val originalAmount: BigDecimal? = null,
    val actualAmount: BigDecimal? = null,
    val thumbnailUrl: String
)
