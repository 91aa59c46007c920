/*
 * Login outcome with patient id, birth date and status; isRegisterExistingCID stays false unless
 * it is set explicitly.
 */
package com.elvarix.mobileandroid.domain.login.model

data class LoginResult(
    val patientId: String,
    val dateOfBirth: String,
    val keepLogin: Boolean,
    val loginStatus: LoginStatus,
    val isRegisterExistingCID: Boolean = false
)
