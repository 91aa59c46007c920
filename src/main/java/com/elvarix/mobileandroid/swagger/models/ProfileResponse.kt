/*
 * Gathers a doctor's profile from one JSON object: the doctor, description, profession, basic
 * information and clinic as single objects, and experiences and educations as lists.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Each section defaults to null, so a profile with only some sections present still parses and
 * callers must null-check each one.
 */
data class ProfileResponse (

    @SerializedName("doctor")
    val doctor: DoctorResponse? = null,

    @SerializedName("description")
    val description: DoctorDescriptionResponse? = null,

    @SerializedName("profession")
    val profession: DoctorProfessionResponse? = null,

    @SerializedName("experiences")
    val experiences: kotlin.collections.List<DoctorExperienceResponse>? = null,

    @SerializedName("educations")
    val educations: kotlin.collections.List<DoctorEducationResponse>? = null,

    @SerializedName("basicInformation")
    val basicInformation: DoctorBasicInformationResponse? = null,

    @SerializedName("clinic")
    val clinic: DoctorClinicResponse? = null

)
