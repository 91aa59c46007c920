/*
 * Flattens doctor and health coach domain profiles into one display model so both kinds render
 * through the same fields. Each companion factory copies its profile's fields, and coach profiles
 * carry no type or education.
 */
package com.elvarix.mobileandroid.ui.medicalexpert.model

import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorProfile
import com.elvarix.mobileandroid.domain.medicalexpert.model.HealthCoachProfile

data class MedicalExpertProfileUI(
    val id: String,
    val urlProfile: String?,
    val title: String?,
    val name: String?,
    val type: String?,
    val education: String?,
    val registrationVerify: Boolean,
    val specializationOrSkill: List<String>?,
    val services: List<String>?,
    val about: String?,
) {
    /**
     * Null parts become empty strings, so a coach profile yields a single space, and type "GP"
     * with null education yields "GP ".
     */
    fun getTypeEducation(): String {
        return "${type.orEmpty()} ${education.orEmpty()}"
    }

    companion object {

        fun fromDrProfile(doctorProfile: DoctorProfile) = MedicalExpertProfileUI(
            id = doctorProfile.id,
            urlProfile = doctorProfile.imageUrl,
            title = doctorProfile.title,
            name = doctorProfile.name,
            type = doctorProfile.type,
            education = doctorProfile.education,
            registrationVerify = doctorProfile.registrationVerified,
            specializationOrSkill = doctorProfile.specialization?.takeIf { it.isNotBlank() }?.let { listOf(it) },
            services = doctorProfile.services,
            about = doctorProfile.about
        )

        fun fromHealthCoachProfile(healthCoachProfile: HealthCoachProfile) = MedicalExpertProfileUI(
            id = healthCoachProfile.id,
            urlProfile = healthCoachProfile.imageUrl,
            title = healthCoachProfile.title,
            name = healthCoachProfile.name,
            type = null,
            education = null,
            registrationVerify = healthCoachProfile.verified,
            specializationOrSkill = healthCoachProfile.skill,
            services = healthCoachProfile.services,
            about = healthCoachProfile.about
        )
    }

}
