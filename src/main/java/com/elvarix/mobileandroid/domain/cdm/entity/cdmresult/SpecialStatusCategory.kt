/*
 * Categories of special status, parsed from text; any unrecognized value falls back to UNKNOWN.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

enum class SpecialStatusCategory {
    DIABETES,UNKNOWN;

    companion object {
        /**
         * The match is case-sensitive, so "diabetes" maps to UNKNOWN.
         */
        fun getStatusCategory(type: String): SpecialStatusCategory {
            return if (type == "DIABETES") DIABETES else UNKNOWN
        }
    }
}
