/*
 * Gson-mapped body of an exercise update reply, carrying the total completed duration.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanExerciseUpdateResponse(
    @SerializedName("total_completed_duration") val totalCompletedDuration: Int
)
