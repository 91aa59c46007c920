package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

/**
 * Stable no-op for AssessmentCard.
 */
object AssessmentCardNoOp : () -> Unit {
    /**
     * A single shared instance, so every use passes an equal callback.
     */
    override fun invoke() {}
}
