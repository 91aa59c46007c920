/*
 * Holds the Gson-annotated health coach profile body and converts it to HealthCoachProfile in one
 * step.
 */
package com.elvarix.mobileandroid.data.repository.medicalexpert.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.medicalexpert.model.HealthCoachProfile

/**
 * The JSON key "skills" is read into the property named skill.
 */
class HealthCoachProfileResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("imageURL")
    val imageUrl: String?,
    @SerializedName("skills")
    val skill: List<String>?,
    @SerializedName("services")
    val services: List<String>?,
    @SerializedName("about")
    val about: String?
) {
    fun toHealthCoachProfile(): HealthCoachProfile {
        // The arguments are positional, so they must follow the HealthCoachProfile constructor's
        // parameter order.
        return HealthCoachProfile(id, name, title, verified, imageUrl, skill, services, about)
    }
}
