/*
 * Abstract base for events whose only attribute is the given email under the key email.
 */
package com.elvarix.mobileandroid.engage

abstract class EmailEvent(private val email: String, name: String) : BaseCustomEvent(name) {
    override fun toMap(): Map<String, String> = mapOf("email" to email)
}
