/*
 * Gives each raw sexual-activity status name a display label through string.
 */
package com.elvarix.mobileandroid.engage.mapper

internal enum class PersonalizationSurveySexualStatusEvent(val string: String) {
    YES("Active"),
    NO("Not Active"),
    PREFER_NOT_TO_SAY("Prefer Not To Say")
}
