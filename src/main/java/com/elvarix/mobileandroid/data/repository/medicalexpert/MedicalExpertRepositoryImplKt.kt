/*
 * Converts a city list item into a DoctorCity, replacing a null id or name with an empty string.
 */
@file:JvmName("MedicalExpertRepositoryImplKt")

package com.elvarix.mobileandroid.data.repository.medicalexpert

import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorCity
import com.elvarix.mobileandroid.swagger.models.CityListItem

internal fun CityListItem.toCityModel(): DoctorCity {
    return DoctorCity(
        id = this.id.orEmpty(),
        name = this.name.orEmpty()
    )
}
