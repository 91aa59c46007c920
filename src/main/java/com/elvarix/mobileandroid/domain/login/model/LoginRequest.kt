/*
 * Bundles credentials, the keep-login choice, and an optional cid and dob that default to null.
 */
package com.elvarix.mobileandroid.domain.login.model

data class LoginRequest(
    val keepLogin: Boolean,
    val email: String,
    val password: String,
    val cid: String? = null,
    val dob: String? = null
)
