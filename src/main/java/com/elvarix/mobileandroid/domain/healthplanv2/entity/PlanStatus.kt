/*
 * Names the possible plan states.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

enum class PlanStatus {
    ASSESSMENT,
    ACTIVE,
    COMPLETED,
    WAITING_PAYMENT,
    UNKNOWN;

    companion object {
        /**
         * Exact case-sensitive name match; unmatched input such as "active" gives UNKNOWN rather
         * than an exception.
         */
        fun getValueOf(value: String): PlanStatus {
            values().forEach {
                if (it.name == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
