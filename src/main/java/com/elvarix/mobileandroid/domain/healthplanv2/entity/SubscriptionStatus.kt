/*
 * Subscription states, each ranked by a priority from 0 (PENDING) to 4 (UNKNOWN).
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

enum class SubscriptionStatus(val priority : Int) {
    PENDING(priority = 0),
    NEW_ENROLLMENT(priority = 1),
    ACTIVE(priority = 2),
    COMPLETED(priority = 3),
    UNKNOWN(priority = 4);

    companion object {
        /**
         * The match is exact and case-sensitive, so "active" yields UNKNOWN.
         */
        fun getValueOf(value : String) = entries.find {
            it.name == value
        }  ?: UNKNOWN
    }
}
