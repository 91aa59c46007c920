/*
 * Event whose single attribute, under the key language, carries the newly chosen language string.
 */
package com.elvarix.mobileandroid.engage

class ChangeLanguage(private val updatedLang: String) : BaseCustomEvent("LANGUAGE_SELECTION") {
    override fun toMap(): Map<String, String> = mapOf("language" to updatedLang)
}
