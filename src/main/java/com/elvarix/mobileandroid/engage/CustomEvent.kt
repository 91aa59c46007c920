/*
 * Contract for named events carrying string attributes, where toMap gives an empty map unless
 * overridden.
 */
package com.elvarix.mobileandroid.engage

interface CustomEvent {

    val name: String

    fun toMap(): Map<String, String> = emptyMap()
}
