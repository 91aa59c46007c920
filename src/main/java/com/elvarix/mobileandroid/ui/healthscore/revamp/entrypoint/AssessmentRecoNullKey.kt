package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

/**
 * Default content type provider for AssessmentReco items; always null.
 */
object AssessmentRecoNullKey : (Any?) -> Any? {
    /**
     * Ignores the item, so every item shares the same null content type.
     */
    override fun invoke(item: Any?): Any? = null
}
