/*
 * Defines the login success event, which carries the user's email, mobile and id.
 */
package com.elvarix.mobileandroid.engage

class LoginSuccess(
    private val email: String,
    private val mobile: String,
    private val id: String
) : BaseCustomEvent("LOGIN_PASSWORD_SUCCESS") {

    /**
     * All three values are emitted unchanged, under lowercase keys.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "email" to email,
            "mobile" to mobile,
            "id" to id
        )
    }
}
