/*
 * Carries the total completed exercise duration, which defaults to zero.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class UpdateHealthPlanExerciseEntity(
    val totalCompletedDuration : Int = 0
)
