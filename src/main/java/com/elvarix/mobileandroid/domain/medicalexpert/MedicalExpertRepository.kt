/*
 * Domain contract for loading doctor cities and specialties, and the profile of one doctor or
 * health coach. Each profile lookup takes a string id, and neither list lookup takes a filter.
 */
package com.elvarix.mobileandroid.domain.medicalexpert

import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorCity
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorProfile
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorSpecialty
import com.elvarix.mobileandroid.domain.medicalexpert.model.HealthCoachProfile

interface MedicalExpertRepository {

    suspend fun getDoctorCityList(): List<DoctorCity>

    suspend fun getSpecializationList(): List<DoctorSpecialty>

    suspend fun getDoctorProfile(id: String): DoctorProfile

    suspend fun getHealthCoachProfile(id: String): HealthCoachProfile
}
