package com.elvarix.mobileandroid.domain.otp.entity

/**
 * Two states deciding whether another OTP request is accepted.
 */
enum class RequestOTPStatus {
    ALLOWED, // Allow request OTP
    BLOCKED // Block request OTP
}
