/*
 * A private callback that does nothing, for list actions needing () -> Unit.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

private object AssessmentListNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }

}
