/*
 * Converts the update-exercise API response, both wrapper and payload, into domain entities; the
 * wrapper mapper calls the payload mapper below.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanExerciseEntity

/**
 * Null status fields pass through orEmpty, and a null payload becomes a default
 * UpdateHealthPlanExerciseEntity, so data is never null.
 */
fun DataResponse<HealthPlanExerciseUpdateResponse>.toEntity(): DataEntity<UpdateHealthPlanExerciseEntity> {
    return DataEntity(
        statusMessage = statusMessage.orEmpty(),
        statusCode = statusCode.orEmpty(),
        isSuccess = isSuccess.orEmpty(),
        data = data?.toEntity() ?: UpdateHealthPlanExerciseEntity()
    )
}

/**
 * Only totalCompletedDuration is carried over.
 */
fun HealthPlanExerciseUpdateResponse.toEntity() = UpdateHealthPlanExerciseEntity(
    totalCompletedDuration = totalCompletedDuration
)
