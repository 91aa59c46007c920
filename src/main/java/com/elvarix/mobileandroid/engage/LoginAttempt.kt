/*
 * Defines a parameterless event fixing only the login attempt name.
 */
package com.elvarix.mobileandroid.engage

class LoginAttempt : BaseCustomEvent("LOGIN_ATTEMPT")
