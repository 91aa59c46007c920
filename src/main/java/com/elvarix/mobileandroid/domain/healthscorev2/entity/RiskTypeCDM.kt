/*
 * Defines risk types with a lookup from status strings.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.entity

enum class RiskTypeCDM(value: String) {
    UNKNOWN("UNKNOWN"),
    LOW_RISK("LOW_RISK"),
    HIGH_RISK("LOW_RISK");

    companion object {
        /**
         * Matching is on the constant name and is case-sensitive, so "low_risk" or any unlisted
         * status gives UNKNOWN.
         */
        fun getValueOf(status: String): RiskTypeCDM =
            values().find { it.name == status } ?: UNKNOWN
    }
}
