package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem

/**
 * Stable key for assessment items.
 * Resolves the key from the item's index and the item itself.
 */
class AssessmentItemKey(
    private val key: (Int, HealthScoreItem) -> Any,
    private val items: List<HealthScoreItem>
) : (Int) -> Any {
    /**
     * Throws for an index outside items; keys must be unique across the list.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
