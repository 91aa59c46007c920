/*
 * Converts one parsed Clinic into a domain entity. Null text becomes an empty string and a missing
 * distance becomes 0.0.
 */
@file:JvmName("VaccineClinicSlotsResponseKt")

package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

fun VaccineClinicSlotsResponse.Clinic.toEntity() = VaccinationClinicEntity(
    clinicId = clinicId.orEmpty(),
    name = name.orEmpty(),
    address = address.orEmpty(),
    distance = distance ?: 0.0
)
