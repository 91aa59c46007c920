/*
 * Collapses the domain AssessmentRisk levels into three display colors by sorting ten named levels
 * into low, moderate or high groups.
 */
@file:JvmName("AssessmentColorKt")

package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk

fun AssessmentRisk.toAssessmentColor(): AssessmentColor {
    // Any risk not named below falls to UNSELECTED, and NOT_STARTED is never returned;
    // BELOW_AVERAGE counts as low and ABOVE_AVERAGE as high.
    return when (this) {
        // Low Risk
        AssessmentRisk.EXCELLENT,
        AssessmentRisk.GOOD,
        AssessmentRisk.LOW,
        AssessmentRisk.BELOW_AVERAGE -> AssessmentColor.LOW

        // Moderate Risk
        AssessmentRisk.MODERATE,
        AssessmentRisk.AVERAGE -> AssessmentColor.AVERAGE

        // High Risk
        AssessmentRisk.HIGH,
        AssessmentRisk.VERY_HIGH,
        AssessmentRisk.POOR,
        AssessmentRisk.ABOVE_AVERAGE -> AssessmentColor.HIGH

        // Fallback
        else -> AssessmentColor.UNSELECTED
    }
}
