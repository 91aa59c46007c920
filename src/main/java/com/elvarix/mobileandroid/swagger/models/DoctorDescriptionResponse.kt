package com.elvarix.mobileandroid.swagger.models

import com.elvarix.mobileandroid.data.repository.medicalexpert.model.SpecializationResponse
import com.google.gson.annotations.SerializedName

/**
 * Doctor description.
 * 
 * @param avatar doctor avatar
 * @param about Doctor about
 * @param languages Languages
 * @param specializations Specializations
 * @param skills Skills
 */
data class DoctorDescriptionResponse(
    /* doctor avatar */
    @SerializedName("avatar")
    val avatar: DoctorAvatarResponse? = null,
    /* Doctor about */
    @SerializedName("about")
    val about: String? = null,
    /* Languages */
    @SerializedName("languages")
    val languages: List<LanguageResponse>? = null,
    /* Specializations */
    @SerializedName("specializations")
    val specializations: List<SpecializationResponse>? = null,
    /* Skills */
    @SerializedName("skills")
    val skills: List<SkillResponse>? = null
)
