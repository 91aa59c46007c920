/*
 * Builds domain doctor and health-coach profiles, specialty lists and city lists from the injected
 * service's responses. Each call goes to the service, and the result is converted by the response
 * classes' mapper functions. Only the doctor profile needs two calls: it fetches the profile
 * first, then optionally looks up the specialization by the id that the profile carries.
 */
package com.elvarix.mobileandroid.data.repository.medicalexpert

import com.elvarix.mobileandroid.data.repository.medicalexpert.model.toSpecializeModel
import com.elvarix.mobileandroid.data.repository.medicalexpert.remote.MedicalExpertService
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorCity
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorProfile
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorSpecialty
import com.elvarix.mobileandroid.domain.medicalexpert.model.HealthCoachProfile
import com.elvarix.mobileandroid.data.repository.medicalexpert.model.SpecializationResponse
import javax.inject.Inject

class MedicalExpertRepositoryImpl @Inject constructor(
    private val medicalExpertService: MedicalExpertService
): MedicalExpertRepository {

    /**
     * A failure while fetching the profile itself reaches the caller, because only the
     * specialization lookup sits inside the try block.
     */
    override suspend fun getDoctorProfile(id: String): DoctorProfile {
        val drProfile = medicalExpertService.getDoctorProfile(id)
        var specialization: SpecializationResponse? = null
        try {
            val specializationId = drProfile.specializationId
            // A null, empty or whitespace-only id skips the second call, so a value such as "  "
            // yields a profile with a null specialization.
            if (!specializationId.isNullOrBlank()) {
                specialization = medicalExpertService.getSpecialization(specializationId)
            }
        } catch (e: Exception) {
            // the specialization is optional; the profile is returned without it
        }
        return drProfile.toDrProfile(specialization)
    }

    override suspend fun getHealthCoachProfile(id: String): HealthCoachProfile {
        return medicalExpertService.getHealthCoachProfile(id).toHealthCoachProfile()
    }

    override suspend fun getSpecializationList(): List<DoctorSpecialty> {
        return medicalExpertService.getSpecializationList().map { it.toSpecializeModel() }
    }

    override suspend fun getDoctorCityList(): List<DoctorCity> {
        return medicalExpertService.getCityList().map { it.toCityModel() }
    }

}
