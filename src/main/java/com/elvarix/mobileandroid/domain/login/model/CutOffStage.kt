/*
 * Enum of cut-off stages with a lookup that turns a code string into a constant.
 */
package com.elvarix.mobileandroid.domain.login.model

enum class CutOffStage(val cutOffStage: String) {
    NA("NA"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    FINAL("FINAL");

    companion object {
        /**
         * This lets callers write CutOffStage("PHONE") like a constructor. The match is exact and
         * case-sensitive, so "phone" or a no-argument call returns NA.
         */
        operator fun invoke(cutOffStage: String = ""): CutOffStage {
            CutOffStage.values().forEach {
                if (it.cutOffStage == cutOffStage) return it
            }
            return NA
        }
    }
}
