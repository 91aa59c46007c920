/*
 * Request body for one day's exercises of one type, serialized by Gson under snake_case keys.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

data class DailyExerciseRequest(
    @SerializedName("type_code") val typeCode: String,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("exercises") val exercises: List<ExerciseRequest>)
