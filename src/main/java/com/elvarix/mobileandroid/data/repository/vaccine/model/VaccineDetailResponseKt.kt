/*
 * Maps a vaccine detail response to the domain entity field by field. Three names change on the
 * way: instruction becomes administration, originalAmount becomes originalPrice, and actualAmount
 * becomes discountPrice, so the response's actual price is the entity's discount price.
 */
@file:JvmName("VaccineDetailResponseKt")

package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity

fun VaccineDetailResponse.toVaccinationDetailEntity() = VaccineDetailEntity(
    vaccineId = this.vaccineId,
    name = this.name,
    brand = this.brand,
    description = this.description,
    sideEffect = this.sideEffect,
    halalDescription = this.halalDescription,
    administration = this.instruction,
    benefit = this.benefit,
    termsAndConditions = this.termsAndConditions,
    numberOfDoses = this.numOfDoses,
    originalPrice = this.originalAmount,
    discountPrice = this.actualAmount,
    thumbnailUrl = this.thumbnailUrl
)
