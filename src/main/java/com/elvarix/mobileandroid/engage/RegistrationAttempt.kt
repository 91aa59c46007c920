/*
 * Signup-attempt event named "NEW_USER_SIGNUP_ATTEMPT" whose map holds only the email, under key
 * "email".
 */
package com.elvarix.mobileandroid.engage

class RegistrationAttempt(private val email: String) : BaseCustomEvent("NEW_USER_SIGNUP_ATTEMPT") {
    override fun toMap(): Map<String, String> {
        return mapOf(
            "email" to email,
        )
    }
}
