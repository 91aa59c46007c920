/*
 * Maps a domain PatientProfile to EngageUserInfo, turning null first name, last name, mobile
 * number and birth date into empty strings while email passes through as is. Gender becomes MALE
 * or FEMALE only for those exact uppercase strings; anything else, including "male", yields null.
 */
@file:JvmName("PatientProfileKt")

package com.elvarix.mobileandroid.engage.mapper

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.engage.EngageGender
import com.elvarix.mobileandroid.engage.EngageUserInfo

fun PatientProfile.toEngageUserInfo() = EngageUserInfo(
    uniqueId = id,
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    email = email,
    mobileNumber = mobileNumber ?: "",
    dateOfBirth = dateOfBirth ?: "",
    gender = gender?.toEngageGender()
)

private fun String.toEngageGender(): EngageGender? {
    return when (this) {
        "MALE" -> EngageGender.MALE
        "FEMALE" -> EngageGender.FEMALE
        else -> null
    }
}
