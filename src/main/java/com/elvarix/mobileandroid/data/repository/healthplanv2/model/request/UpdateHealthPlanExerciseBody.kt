package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating health plan exercises.
 */
data class UpdateHealthPlanExerciseBody(
    @SerializedName("is_completed")
    val isCompleted: Boolean,

    @SerializedName("daily_exercises")
    val dailyExercises: List<DailyExerciseRequest>
)
