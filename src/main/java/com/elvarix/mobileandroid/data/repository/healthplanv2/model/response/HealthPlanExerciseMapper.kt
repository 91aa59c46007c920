/*
 * Converts the exercise plan response into domain entities through a chain of extensions: the
 * DataResponse wrapper, the day's plan, each daily exercise group, each exercise and its
 * equipment. Missing lists become empty before mapping, and scalars fall back through orEmpty
 * except the float and double fields, which take explicit zero defaults.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

/**
 * A null payload yields a default HealthPlanExerciseEntity, so data is never null, and isSuccess
 * decides whether it can be used.
 */
fun DataResponse<HealthPlanExerciseResponse>.toEntity(): DataEntity<HealthPlanExerciseEntity> {
    return DataEntity(
        statusMessage = this.statusMessage.orEmpty(),
        statusCode = this.statusCode.orEmpty(),
        isSuccess = this.isSuccess.orEmpty(),
        data = this.data?.toEntity() ?: HealthPlanExerciseEntity()
    )
}

/**
 * Scalar fields fall back through orEmpty, and a nested list missing from the JSON maps to an
 * empty one.
 */
fun HealthPlanExerciseResponse.toEntity(): HealthPlanExerciseEntity {
    return HealthPlanExerciseEntity(
        title = this.title.orEmpty(),
        isRestDay = this.isRestDay.orEmpty(),
        isCompleted = this.isCompleted.orEmpty(),
        intensity = this.intensity.orEmpty(),
        dailyExercises = this.dailyExercises.orEmpty().map { it.toEntity() },
    )
}

fun HealthPlanExerciseResponse.DailyExerciseResponse.toEntity(): HealthPlanExerciseEntity.DailyExerciseEntity {
    return HealthPlanExerciseEntity.DailyExerciseEntity(
        typeCode = this.typeCode.orEmpty(),
        typeName = this.typeName.orEmpty(),
        exercises = this.exercises.orEmpty().map { it.toEntity() },
    )
}

/**
 * mets and setCalories default to zero explicitly, and dataSource passes through unchanged, nulls
 * included. onGoingSetRemainingDuration is seeded from setDuration, so a newly mapped exercise
 * starts with a whole set left: a setDuration of 45 gives 45, and a missing one gives 0.
 */
fun HealthPlanExerciseResponse.ExerciseResponse.toEntity(): HealthPlanExerciseEntity.ExerciseEntity {
    return HealthPlanExerciseEntity.ExerciseEntity(
        referenceId = this.referenceId.orEmpty(),
        name = this.name.orEmpty(),
        activityId = this.activityId.orEmpty(),
        categoryCode = this.categoryCode.orEmpty(),
        categoryName = this.categoryName.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        videoUrl = this.videoUrl.orEmpty(),
        imageUrlPath = this.imageUrlPath.orEmpty(),
        videoUrlPath = this.videoUrlPath.orEmpty(),
        mets = this.mets ?: 0f,
        setDuration = this.setDuration.orEmpty(),
        sets = this.sets.orEmpty(),
        reps = this.reps.orEmpty(),
        setCalories = this.setCalories ?: 0.0,
        completedSets = this.completedSets.orEmpty(),
        equipments = this.equipments.orEmpty().map { it.toEntity() },
        dataSource = this.dataSource,
        onGoingSetRemainingDuration = this.setDuration ?: 0
    )
}

/**
 * Equipment maps field by field through orEmpty with no filtering, so entries with missing codes
 * or names still appear in the list.
 */
fun HealthPlanExerciseResponse.ExerciseEquipmentResponse.toEntity(): HealthPlanExerciseEntity.ExerciseEquipmentEntity {
    return HealthPlanExerciseEntity.ExerciseEquipmentEntity(
        equipmentCode = this.equipmentCode.orEmpty(),
        name = this.name.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        imageUrlPath = this.imageUrlPath.orEmpty(),
    )
}
