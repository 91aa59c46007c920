/*
 * Describes one day of a health plan as parsed by Gson, with each SerializedName key mapping a
 * snake_case JSON field onto a property. The data nests in levels: the day, then exercise groups
 * by type, then exercises, then the equipment each exercise uses. Scalar fields are nullable, so
 * absent keys read as null, while the lists are declared non-null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanExerciseResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("is_rest_day")
    val isRestDay: Boolean?,

    @SerializedName("intensity")
    val intensity: String?,

    @SerializedName("is_completed")
    val isCompleted: Boolean?,

    @SerializedName("daily_exercises")
    val dailyExercises: List<DailyExerciseResponse>
) {
    /**
     * One group of exercises inside the day, named by typeCode and typeName.
     */
    data class DailyExerciseResponse(
        @SerializedName("type_code")
        val typeCode: String?,

        @SerializedName("type_name")
        val typeName: String?,

        @SerializedName("exercises")
        val exercises: List<ExerciseResponse>
    )

    /**
     * A single exercise with its media in two forms (url and path), its sets, reps and per-set
     * duration and calories, and dataSource, whose "DHC" default applies only when the object is
     * built by a Kotlin constructor call.
     */
    data class ExerciseResponse(
        @SerializedName("reference_id")
        val referenceId: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("activity_id")
        val activityId: String?,

        @SerializedName("category_code")
        val categoryCode: String?,

        @SerializedName("category_name")
        val categoryName: String?,

        @SerializedName("image_url")
        val imageUrl: String?,

        @SerializedName("video_url")
        val videoUrl: String?,

        @SerializedName("image_url_path")
        val imageUrlPath: String?,

        @SerializedName("video_url_path")
        val videoUrlPath: String?,

        @SerializedName("mets")
        val mets: Float?,

        @SerializedName("set_duration")
        val setDuration: Int?,

        @SerializedName("sets")
        val sets: Int?,

        @SerializedName("reps")
        val reps: Int?,

        @SerializedName("set_calories")
        val setCalories: Double?,

        @SerializedName("completed_sets")
        val completedSets: Int?,

        @SerializedName("equipments")
        val equipments: List<ExerciseEquipmentResponse>,

        @SerializedName("data_source")
        val dataSource: String = "DHC"
    )

    /**
     * A piece of equipment listed by an exercise, with its code, name and image.
     */
    data class ExerciseEquipmentResponse(
        @SerializedName("equipment_code")
        val equipmentCode: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("image_url")
        val imageUrl: String?,

        @SerializedName("image_url_path")
        val imageUrlPath: String?
    )
}
