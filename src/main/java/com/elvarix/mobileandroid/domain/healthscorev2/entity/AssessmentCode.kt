/*
 * Lists the assessment categories; EMPTY is the default code of a result entity.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.entity

enum class AssessmentCode {
    HEART,
    DIABETES,
    HYPERTENSION,
    LIVER,
    KIDNEY,
    STRESS,
    DIETARY,
    EXERCISE,
    SLEEP,
    EMPTY,
}
