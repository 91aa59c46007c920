/*
 * A private, stateless action that does nothing, for any () -> Unit parameter.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

private object AssessmentLandingNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
