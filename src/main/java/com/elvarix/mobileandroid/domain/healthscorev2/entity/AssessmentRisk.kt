/*
 * Lists the risk levels a result can carry; EMPTY is the entity's default risk.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.entity

enum class AssessmentRisk {
    EXCELLENT,
    GOOD,
    LOW,
    BELOW_AVERAGE,
    MODERATE,
    AVERAGE,
    HIGH,
    VERY_HIGH,
    POOR,
    ABOVE_AVERAGE,
    EMPTY
}
