/*
 * No-op function object, passed as an action argument to AssessmentTakePanelContent.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

internal object AssessmentTakePanelEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
