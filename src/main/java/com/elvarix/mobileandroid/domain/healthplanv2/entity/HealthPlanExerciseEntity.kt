/*
 * Holds one plan day's exercises as immutable parcelable values: the day holds groups of exercises
 * by type, each group lists exercises, and each exercise lists its equipment. @Parcelize generates
 * the Parcel code, so every nested type must also be Parcelable.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthPlanExerciseEntity(
    val title: String = "",
    val isRestDay: Boolean = false,
    val isCompleted: Boolean = false,
    val intensity: String = "",
    val dailyExercises: List<DailyExerciseEntity> = emptyList()
) : Parcelable {

    companion object {
        /**
         * Shared empty instance with blank strings, false flags and no exercises; copy() returns
         * new objects, so edits never alter it.
         */
        val default = HealthPlanExerciseEntity()
    }

    @Parcelize
    data class DailyExerciseEntity(
        val typeCode: String,
        val typeName: String,
        val exercises: List<ExerciseEntity>
    ) : Parcelable

    /**
     * Flags after dataSource default to false, but onGoingSetRemainingDuration has no default and
     * must always be passed.
     */
    @Parcelize
    data class ExerciseEntity(
        val referenceId: String,
        val name: String,
        val activityId: String,
        val categoryCode: String,
        val categoryName: String,
        val imageUrl: String,
        val videoUrl: String,
        val imageUrlPath: String,
        val videoUrlPath: String,
        val mets: Float,
        val setDuration: Int,
        val sets: Int,
        val reps: Int,
        val setCalories: Double,
        val completedSets: Int,
        val equipments: List<ExerciseEquipmentEntity>,
        val dataSource: String = "DHC",
        val onGoingSetRemainingDuration: Int,
        val isShowingDetail: Boolean = false,
        val isOnGoing: Boolean = false,
        val isLoading: Boolean = false
    ) : Parcelable

    /**
     * Equipment entry nested under an exercise's equipments list.
     */
    @Parcelize
    data class ExerciseEquipmentEntity(
        val equipmentCode: String,
        val name: String,
        val imageUrl: String,
        val imageUrlPath: String
    ) : Parcelable
}
