/*
 * A private click handler for assessment items that does nothing, for places that require a
 * (HealthScoreItemUi) -> Unit.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import com.elvarix.mobileandroid.ui.healthscore.assessment.HealthScoreItemUi

private object AssessmentLandingItemClickAction : (HealthScoreItemUi) -> Unit {
    override fun invoke(item: HealthScoreItemUi) {
        // no-op
    }

}
