/*
 * Callback through which the retake sheet reports the confirmed assessment code.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake

interface RetakeAssessmentListener {
    fun onRetake(assessmentCode: String)
}
