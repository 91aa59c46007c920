/*
 * Special-status values parsed from text; unrecognized input becomes UNKNOWN rather than null.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

enum class SpecialStatusValue {
    DIABETES_MELLITUS,UNKNOWN;

    companion object {
        /**
         * Only the exact uppercase string matches, so "diabetes_mellitus" gives UNKNOWN.
         */
        fun getStatusValue(type: String): SpecialStatusValue {
            return if (type == "DIABETES_MELLITUS") DIABETES_MELLITUS else UNKNOWN
        }
    }
}
