/*
 * Outcome of a verification check; the metadata map is nullable and holds untyped values.
 */
package com.elvarix.mobileandroid.domain.login.model

data class CheckIdentityResult(
    val isVerified: Boolean,
    val value: String,
    val userMetaData: Map<String,Any>?
)
