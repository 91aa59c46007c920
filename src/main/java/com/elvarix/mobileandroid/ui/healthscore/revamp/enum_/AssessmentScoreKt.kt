@file:JvmName("AssessmentScoreKt")

package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk

/**
 * 0 = Low Risk
 * 1 = Average
 * 2 = Above Average
 */
fun mapInternalRiskScore(risk: AssessmentRisk): Int {
    // Only AVERAGE and ABOVE_AVERAGE score here. HIGH and VERY_HIGH fall to 0.
    return when (risk) {
        AssessmentRisk.AVERAGE -> 1
        AssessmentRisk.ABOVE_AVERAGE -> 2
        else -> 0
    }
}

/**
 * 0 = Low Risk
 * 1 = Moderate
 * 2 = High
 * 3 = Very High
 */
fun mapKidneyScore(risk: AssessmentRisk): Int {
    return when (risk) {
        AssessmentRisk.MODERATE -> 1
        AssessmentRisk.HIGH -> 2
        AssessmentRisk.VERY_HIGH -> 3
        else -> 0
    }
}

/**
 * 0 = Low Risk
 * 1 = Moderate
 * 2 = High Risk
 */
fun mapStressScore(risk: AssessmentRisk): Int {
    // VERY_HIGH is not listed, so it scores 0 and stress tops out at 2.
    return when (risk) {
        AssessmentRisk.MODERATE -> 1
        AssessmentRisk.HIGH -> 2
        else -> 0
    }
}

/**
 * 1 = Low
 * 2 = High
 * 3 = Very High
 * 0 = anything else
 */
fun mapLifestyleScore(risk: AssessmentRisk): Int {
    // LOW scores 1, above every unlisted risk. MODERATE and AVERAGE both give 0.
    return when (risk) {
        AssessmentRisk.LOW -> 1
        AssessmentRisk.HIGH -> 2
        AssessmentRisk.VERY_HIGH -> 3
        else -> 0
    }

}
