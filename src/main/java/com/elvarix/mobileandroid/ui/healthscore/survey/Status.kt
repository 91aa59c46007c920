/*
 * Maps status text to COMPLETED only on an exact name match, otherwise UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

enum class Status {
    COMPLETED,
    UNKNOWN;

    companion object {
        operator fun invoke(type: String = "") =
            values().firstOrNull { it.name == type } ?: UNKNOWN
    }
}
