/*
 * Result of an existing-user check: the flags default to false and email to empty, while
 * patientProfile has no default and may be null.
 */
package com.elvarix.mobileandroid.domain.register.entity

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

data class ValidateRegisterExistingUserEntity(
    val isExist: Boolean = false,
    val canLogin: Boolean = false,
    val email: String = "",
    val isBlocked: Boolean = false,
    val isDeleted: Boolean = false,
    val patientProfile: PatientProfile?
)
