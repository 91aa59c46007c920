/*
 * Source-retained annotation grouping the string category keys passed to the diagnostics use case.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical.model

@Retention(AnnotationRetention.SOURCE)
annotation class DiagnosticsCategory {
    companion object {
        const val CATEGORY_PERSONAL = "personal"
        const val CATEGORY_FAMILY = "family"
        const val CATEGORY_CANCER = "cancer"
    }
}
