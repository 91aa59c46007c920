/*
 * Base for events whose only parameter is a mobile number, emitted under the "mobile" key.
 */
package com.elvarix.mobileandroid.engage

abstract class MobileEvent(
    private val mobile: String,
    name: String
) : BaseCustomEvent(name) {

    override fun toMap(): Map<String, String> {
        return mapOf("mobile" to mobile)
    }
}
