/*
 * Health plan checks for anytime chat availability and gram or millilitre serving units.
 */
package com.elvarix.mobileandroid.utils

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach

/**
 * Needs a non-null coach with both ids non-empty.
 */
fun isEnabledChatAnytime(healthCoach: HealthCoach?): Boolean {
    return healthCoach != null && healthCoach.healthCoachId.isNotEmpty() && healthCoach.healthPlanLiveChatRoomId.isNotEmpty()
}

fun checkIfServingUnitIsGramOrMl(servingUnit: String): Boolean {
    // Exact, case-sensitive match, so "G" or "mL" return false.
    return servingUnit == "g" || servingUnit == "gram (g)" || servingUnit == "ml"
}
