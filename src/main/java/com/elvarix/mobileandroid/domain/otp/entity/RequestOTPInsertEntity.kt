/*
 * Holds the code, message and data returned by requestOTPInsert, each defaulting to an empty
 * string.
 */
package com.elvarix.mobileandroid.domain.otp.entity

data class RequestOTPInsertEntity(
    val code: String = "",
    val message: String = "",
    val data: String = ""
)
