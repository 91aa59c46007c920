/*
 * Restricts a String to the three risk levels through lint checks, using the constants below.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.result

import androidx.annotation.StringDef

@StringDef(
    value = [
        SurveyResultRisk.BELOW_AVERAGE,
        SurveyResultRisk.AVERAGE,
        SurveyResultRisk.ABOVE_AVERAGE
    ]
)
/**
 * Source retention keeps the annotation out of compiled classes, so only compile-time checks see
 * it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SurveyResultRisk {
    companion object {
        const val BELOW_AVERAGE = "BELOW_AVERAGE"
        const val AVERAGE = "AVERAGE"
        const val ABOVE_AVERAGE = "ABOVE_AVERAGE"
    }
}
