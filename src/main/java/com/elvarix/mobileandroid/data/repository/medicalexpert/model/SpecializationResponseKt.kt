/*
 * Maps a specialization response to a DoctorSpecialty, keeping the id and turning a null name into
 * an empty string.
 */
@file:JvmName("SpecializationResponseKt")

package com.elvarix.mobileandroid.data.repository.medicalexpert.model

import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorSpecialty

internal fun SpecializationResponse.toSpecializeModel(): DoctorSpecialty {
    return DoctorSpecialty(
        id = this.id,
        name = this.name.orEmpty()
    )
}
