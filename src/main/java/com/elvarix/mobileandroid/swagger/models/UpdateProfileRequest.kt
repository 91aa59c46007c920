/*
 * Gson request body grouping doctor profile sections: personal data, description, profession,
 * lists of experiences and educations, basic information and clinic. Each section is optional, and
 * with Gson's default settings the null ones are left out of the JSON.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest (

    @SerializedName("doctor")
    val doctor: UpdateDoctorRequest? = null,

    @SerializedName("description")
    val description: DoctorDescriptionRequest? = null,

    @SerializedName("profession")
    val profession: DoctorProfessionRequest? = null,

    @SerializedName("experiences")
    val experiences: kotlin.collections.List<DoctorExperienceRequest>? = null,

    @SerializedName("educations")
    val educations: kotlin.collections.List<DoctorEducationRequest>? = null,

    @SerializedName("basicInformation")
    val basicInformation: DoctorBasicInformationRequest? = null,

    @SerializedName("clinic")
    val clinic: DoctorClinicRequest? = null

)
