/*
 * Open base event that reports a given duration as a decimal string under the key time.
 */
package com.elvarix.mobileandroid.engage

open class DurationEvent(
    private val duration: Long,
    name: String
) : BaseCustomEvent(name) {
    override fun toMap(): Map<String, String> = mapOf("time" to duration.toString())
}
