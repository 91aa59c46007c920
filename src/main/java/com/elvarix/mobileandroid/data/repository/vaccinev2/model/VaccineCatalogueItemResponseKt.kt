/*
 * Maps a parsed catalogue item to its domain entity by passing each nullable field through orEmpty
 * before it reaches the entity. The JvmName annotation sets the JVM class name that holds this
 * top-level function.
 */
@file:JvmName("VaccineCatalogueItemResponseKt")

package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

fun VaccineCatalogueItemResponse.toEntity() = VaccinationCatalogueItemEntity(
    vaccineId = vaccineId.orEmpty(),
    name = name.orEmpty(),
    brand = brand.orEmpty(),
    serviceId = serviceId.orEmpty(),
    numOfDoses = numOfDoses.orEmpty(),
    originalAmount = originalAmount.orEmpty(),
    actualAmount = actualAmount.orEmpty(),
    thumbnailUrl = thumbnailUrl.orEmpty()
)
