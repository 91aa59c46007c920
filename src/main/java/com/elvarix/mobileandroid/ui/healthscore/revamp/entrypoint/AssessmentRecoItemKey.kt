package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

/**
 * Stable key provider for indexed AssessmentReco items.
 * Maps index -> key using the given key provider.
 */
class AssessmentRecoItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; key never yields null.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
