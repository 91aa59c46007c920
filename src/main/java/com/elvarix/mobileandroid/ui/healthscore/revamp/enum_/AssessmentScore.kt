/*
 * Pairs each category with a function that turns an AssessmentRisk into points, plus the most
 * points that function gives; KIDNEY maps VERY_HIGH to 3 of maxScore 3, and HEART maps
 * ABOVE_AVERAGE to 2 of 2.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk

enum class AssessmentScore(
    val mapper: (AssessmentRisk) -> Int,
    val maxScore: Int,
){
    HEART(::mapInternalRiskScore, maxScore = 2),
    DIABETES(::mapInternalRiskScore, maxScore = 2),
    HYPERTENSION(::mapInternalRiskScore, maxScore = 2),
    LIVER(::mapInternalRiskScore, maxScore = 2),
    KIDNEY(::mapKidneyScore, maxScore = 3),
    STRESS(::mapStressScore, maxScore = 2),
    DIETARY(::mapLifestyleScore, maxScore = 3),
    EXERCISE(::mapLifestyleScore, maxScore = 3),
    SLEEP(::mapLifestyleScore, maxScore = 3),
}
