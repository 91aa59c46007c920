/*
 * Holds the outcome of an email check with every field defaulted, so an empty instance reads as
 * unregistered and unverified, and cutOffStage falls back to NA.
 */
package com.elvarix.mobileandroid.domain.login.model

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

data class CheckEmailLoginEntity(
    val isRegistered: Boolean = false,
    val isAcknowledged: Boolean = false,
    val isAuthenticable: Boolean = false,
    val isVerified: Boolean = false,
    val isBlocked: Boolean = false,
    val isDeleted: Boolean= false,
    val cutOffStage: CutOffStage = CutOffStage(),
    val patientProfile: PatientProfile? = null,
    val cid: String = ""
)
