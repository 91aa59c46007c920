/*
 * Turns the clinic response into domain entities: the wrapper converter copies the total count and
 * hands the clinic list to the list converter, which maps each clinic in order.
 */
@file:JvmName("VaccineClinicsResponseKt")

package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinic
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinicsEntity

fun VaccineClinicsResponse.toVaccinationDetailEntity() = VaccineClinicsEntity(
    totalItems = this.totalItems,
    clinics = this.clinics.toEntity()
)

fun List<ClinicResponse>.toEntity(): List<VaccineClinic> = this.map {
    VaccineClinic(
        id = it.clinicId,
        name = it.name,
        address = it.address,
        distance = it.distance,
        availableTimeslots = it.availableTimeslots.map { slot -> slot }
    )
}
