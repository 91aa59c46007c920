/*
 * Holds the Gson-annotated doctor profile body and turns it into a DoctorProfile once the
 * separately fetched specialization is known.
 */
package com.elvarix.mobileandroid.data.repository.medicalexpert.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.medicalexpert.model.DoctorProfile

class DoctorProfileResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("education")
    val education: String?,
    @SerializedName("imageURL")
    val imageUrl: String?,
    @SerializedName("registrationVerified")
    val registrationVerified: Boolean,
    @SerializedName("specialization")
    val specializationId: String?,
    @SerializedName("services")
    val services: List<String>?,
    @SerializedName("about")
    val about: String?
) {
    /**
     * The body holds only the specialization id, so the readable name comes from the passed
     * response; a null response gives a null specialization.
     */
    fun toDrProfile(
        specializationResponse: SpecializationResponse?
    ): DoctorProfile {
        // The named specialization argument sits in its own positional slot, so the DoctorProfile
        // parameter order must match this list exactly.
        return DoctorProfile(
            id, title, name, type, education, imageUrl, registrationVerified,
            specialization = specializationResponse?.name,
            services, about
        )
    }
}
