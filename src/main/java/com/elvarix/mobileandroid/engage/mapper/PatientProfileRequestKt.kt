/*
 * Builds EngageUserInfo from a profile request, taking the unique id from the caller rather than
 * from the request. Every nullable text field, email included, falls back to an empty string.
 * Gender becomes MALE or FEMALE only for exactly "MALE" or "FEMALE" and is null otherwise.
 */
@file:JvmName("PatientProfileRequestKt")

package com.elvarix.mobileandroid.engage.mapper

import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileRequest
import com.elvarix.mobileandroid.engage.EngageGender
import com.elvarix.mobileandroid.engage.EngageUserInfo

fun PatientProfileRequest.toEngageUserInfo(uniqueId: String) = EngageUserInfo(
    uniqueId = uniqueId,
    salutation = salutation ?: "",
    firstName = firstName ?: "",
    middleName = middleName ?: "",
    lastName = lastName ?: "",
    email = email ?: "",
    mobileNumber = mobileNumber ?: "",
    dateOfBirth = dateOfBirth ?: "",
    gender = when (gender) {
        "MALE" -> EngageGender.MALE
        "FEMALE" -> EngageGender.FEMALE
        else -> null
    }
)
