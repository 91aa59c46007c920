/*
 * Mission filter options, each entry carrying a fixed key string.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.model

enum class MissionsFilter(val key: String) {
    ALL("All"),
    HEALTH_SCORE("healt score"),
    ACTIVITY("activity")
}
