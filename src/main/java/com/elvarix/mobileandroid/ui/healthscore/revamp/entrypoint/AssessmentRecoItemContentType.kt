package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

/**
 * Stable content type provider for indexed AssessmentReco items.
 * Maps index -> content type using the given content type provider.
 */
class AssessmentRecoItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException; a null from contentType passes
     * straight through.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
