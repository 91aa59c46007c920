/*
 * Converts the patient profile between its Gson JSON form and the domain PatientProfile in both
 * directions. fromPatientProfile copies a domain profile field by field into this class, which
 * ProfileDataLocal serializes for its cache. toPatientProfile turns a response, which may be
 * absent, back into a domain profile and fills defaults for the fields the domain type needs.
 */
package com.elvarix.mobileandroid.data.repository.profile.model

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.google.gson.annotations.SerializedName

/**
 * The patient profile as the backend sends it; also the form it is cached in locally.
 */
data class PatientProfileResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("salutation")
    val salutation: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("alive")
    val alive: Boolean? = null,
    @SerializedName("isAlreadyRegistered")
    val isAlreadyRegistered: Boolean? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
) {
    companion object {
        /**
         * Copies all sixteen fields one for one without defaulting, so a domain id of "" stays ""
         * here and does not turn back into null.
         */
        fun fromPatientProfile(patientProfile: PatientProfile) = PatientProfileResponse(
            id = patientProfile.id,
            salutation = patientProfile.salutation,
            firstName = patientProfile.firstName,
            middleName = patientProfile.middleName,
            lastName = patientProfile.lastName,
            fullName = patientProfile.fullName,
            email = patientProfile.email,
            mobileNumber = patientProfile.mobileNumber,
            dateOfBirth = patientProfile.dateOfBirth,
            gender = patientProfile.gender,
            active = patientProfile.active,
            alive = patientProfile.alive,
            isAlreadyRegistered = patientProfile.isAlreadyRegistered,
            address = patientProfile.address,
            city = patientProfile.city,
            avatar = patientProfile.avatar,
        )
    }
}

/** A missing profile gives PatientProfile.DEFAULT; missing id, email and flags become "" and false. */
fun PatientProfileResponse?.toPatientProfile(): PatientProfile {
    if (this == null) return PatientProfile.DEFAULT
    // Absent values do not come back unchanged after a round trip with fromPatientProfile. A
    // response with active = null becomes false here, and converting that profile back gives
    // active = false, not null.
    return PatientProfile(
        id = id.orEmpty(),
        salutation = salutation,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        fullName = fullName,
        email = email.orEmpty(),
        mobileNumber = mobileNumber,
        dateOfBirth = dateOfBirth,
        gender = gender,
        active = active ?: false,
        alive = alive ?: false,
        isAlreadyRegistered = isAlreadyRegistered ?: false,
        address = address,
        city = city,
        avatar = avatar,
    )
}
