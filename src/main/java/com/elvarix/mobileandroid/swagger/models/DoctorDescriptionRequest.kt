package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Doctor description.
 * 
 * @param avatar doctor avatar
 * @param about Doctor about
 * @param languageCodes Language codes
 * @param specializationIds Specialization Ids
 * @param skillIds Skill Ids
 */
data class DoctorDescriptionRequest(
    /* doctor avatar */
    @SerializedName("avatar")
    val avatar: DoctorAvatarRequest? = null,
    /* Doctor about */
    @SerializedName("about")
    val about: String? = null,
    /* Language codes */
    @SerializedName("languageCodes")
    val languageCodes: List<String>? = null,
    /* Specialization Ids */
    @SerializedName("specializationIds")
    val specializationIds: List<String>? = null,
    /* Skill Ids */
    @SerializedName("skillIds")
    val skillIds: List<String>? = null
)
