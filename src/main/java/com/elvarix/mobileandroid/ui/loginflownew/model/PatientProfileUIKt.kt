/*
 * Maps a domain PatientProfile into PatientProfileUI, replacing null fields with empty strings and
 * reformatting the birth date through getFormattedDob. It also turns nullable strings into
 * SalutationAll and Gender constants, with EMPTY standing in for null or empty input.
 */
@file:JvmName("PatientProfileUIKt")

package com.elvarix.mobileandroid.ui.loginflownew.model

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.loginflow.profile.name.Gender
import com.elvarix.mobileandroid.ui.loginflow.profile.name.SalutationAll
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI.Companion.getFormattedDob

fun PatientProfile.toPatientProfileUI(cid: String? = null): PatientProfileUI {
    // A null or empty cid argument falls back to the profile's id; email is copied with no null
    // default.
    return PatientProfileUI(
        salutation = this.salutation ?: "",
        firstName = this.firstName ?: "",
        middleName = this.middleName ?: "",
        lastName = this.lastName ?: "",
        email = this.email,
        mobileNumber = this.mobileNumber ?: "",
        dateOfBirth = (this.dateOfBirth ?: "").getFormattedDob(),
        gender = this.gender ?: "",
        address = this.address ?: "",
        city = this.city ?: "",
        cid = if (cid.isNullOrEmpty()) this.id else cid,
        avatar = this.avatar ?: "",
        isAlreadyRegistered = this.isAlreadyRegistered
    )
}

fun String?.getSalutationOrEmpty(): SalutationAll {
    if (this.isNullOrEmpty()) return SalutationAll.EMPTY
    // valueOf matches constant names exactly and case-sensitively, and throws
    // IllegalArgumentException for any other text.
    return SalutationAll.valueOf(this)
}

fun String?.getGenderOrEmpty(): Gender {
    if (this.isNullOrEmpty()) return Gender.EMPTY
    // Any text that is not an exact Gender constant name makes valueOf throw.
    return Gender.valueOf(this)
}
