/*
 * Maps an assessment risk to the badge status that sets its colors; any risk not listed in the
 * branches falls through to UNSELECTED.
 */
@file:JvmName("BadgeResultStatusKt")

package com.elvarix.mobileandroid.ui.cdm.landing.content

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk

fun AssessmentRisk.toBadgeResultStatus() = when (this) {
    AssessmentRisk.EXCELLENT,
    AssessmentRisk.GOOD,
    AssessmentRisk.LOW,
    AssessmentRisk.BELOW_AVERAGE -> {
        BadgeResultStatus.LOW
    }

    AssessmentRisk.MODERATE,
    AssessmentRisk.AVERAGE -> {
        BadgeResultStatus.AVERAGE
    }

    AssessmentRisk.HIGH,
    AssessmentRisk.VERY_HIGH,
    AssessmentRisk.POOR,
    AssessmentRisk.ABOVE_AVERAGE -> {
        BadgeResultStatus.HIGH
    }

    else -> BadgeResultStatus.UNSELECTED
}
