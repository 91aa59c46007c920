package com.elvarix.mobileandroid.engage

/**
 * Registration event named "NEW_USER_EMAIL_CAPTURE" that hands the email to EmailEvent.
 */
class RegistrationEmailCapture(email: String) : EmailEvent(email, "NEW_USER_EMAIL_CAPTURE")
