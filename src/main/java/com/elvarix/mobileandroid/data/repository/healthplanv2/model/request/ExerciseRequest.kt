/*
 * Request body for one exercise of a daily plan, carrying its identity, media paths, intensity,
 * set layout, calories, completed sets and equipment, serialized by Gson under snake_case keys.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except dataSource must be passed; dataSource is "DHC" whenever a Kotlin caller
 * leaves it out.
 */
data class ExerciseRequest(
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("name") val name: String,
    @SerializedName("activity_id") val activityId: String,
    @SerializedName("category_code") val categoryCode: String,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("image_url_path") val imageUrlPath: String,
    @SerializedName("video_url_path") val videoUrlPath: String,
    @SerializedName("mets") val mets: Float,
    @SerializedName("set_duration") val setDuration: Int,
    @SerializedName("sets") val sets: Int,
    @SerializedName("reps") val reps: Int,
    @SerializedName("set_calories") val setCalories: Double,
    @SerializedName("completed_sets") val completedSets: Int,
    @SerializedName("equipments") val equipments: List<ExerciseEquipmentRequest>,
    @SerializedName("data_source") val dataSource: String = "DHC"
)
