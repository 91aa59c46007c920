package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem

/**
 * Content type for assessment items; every item shares the same (null) type.
 */
class AssessmentItemContentType(private val items: List<HealthScoreItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here too, as in the key lookup.
        items[index]
        return null
    }
}
