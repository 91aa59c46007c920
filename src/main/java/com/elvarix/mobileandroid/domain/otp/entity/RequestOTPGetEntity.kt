/*
 * Holds the attempt count, status and last-attempt time returned by requestOTPGet, each with a
 * zero or empty default.
 */
package com.elvarix.mobileandroid.domain.otp.entity

data class RequestOTPGetEntity(
    val attempts: Int = 0,
    val status: String = "",
    val lastAttemptsAt: String = ""
)
