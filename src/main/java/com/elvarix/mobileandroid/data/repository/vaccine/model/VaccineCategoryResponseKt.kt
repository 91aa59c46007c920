/*
 * Converts category responses into domain category entities, copying businessId, name and icon
 * one-to-one and keeping list order; an empty list gives an empty list.
 */
@file:JvmName("VaccineCategoryResponseKt")

package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity

fun List<VaccineCategoryResponse>.toEntity(): List<VaccineCategoryEntity> = this.map {
    VaccineCategoryEntity(
        businessId = it.businessId,
        name = it.name,
        icon = it.icon
    )
}
