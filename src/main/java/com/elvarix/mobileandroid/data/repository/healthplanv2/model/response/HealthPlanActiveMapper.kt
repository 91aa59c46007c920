/*
 * Maps the active health plan response into domain entities. The wrapper mapper copies the status
 * fields and passes its payload to the plan mapper. The plan mapper sends each nutrient total to
 * the daily consume mapper and each meal type to the meal type mapper. The meal type mapper maps
 * its logged and recommended meals through the meals mapper. Lists keep their order and become
 * empty when absent.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.DailyConsumeEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealTypeEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealsEntity

fun DataResponse<HealthPlanActiveResponse>.toEntity(): DataEntity<HealthPlanActiveEntity> {
    return DataEntity(
        statusMessage = statusMessage.orEmpty(),
        statusCode = statusCode.orEmpty(),
        isSuccess = isSuccess.orEmpty(),
        data = data?.toEntity() ?: HealthPlanActiveEntity.DEFAULT
    )
}

fun HealthPlanActiveResponse.toEntity(): HealthPlanActiveEntity {
    return HealthPlanActiveEntity(
        planActiveDate = planActiveDate.orEmpty(),
        planEndDate = planEndDate.orEmpty(),
        dayNo = dayNo.orEmpty(),
        dailyCalories = dailyCalories?.toEntity(),
        dailyFats = dailyFats?.toEntity(),
        dailyFibers = dailyFibers?.toEntity(),
        dailyCarbs = dailyCarbs?.toEntity(),
        dailyProtein = dailyProtein?.toEntity(),
        mealTypes = mealTypes?.map { it.toEntity() } ?: listOf()
    )
}

fun DailyConsumeResponse.toEntity() = DailyConsumeEntity(
    target = target.orEmpty(),
    consume = consume.orEmpty()
)

fun MealTypeResponse.toEntity() = MealTypeEntity(
    mealTypesId = mealTypesId.orEmpty(),
    mealTypesIconUrl = mealTypesIconUrl.orEmpty(),
    mealTypesName = mealTypesName.orEmpty(),
    logMealIcon = logMealIcon.orEmpty(),
    targetCalories = targetCalories.orEmpty(),
    consumeCalories = consumeCalories.orEmpty(),
    targetFats = targetFats.orEmpty(),
    consumeFats = consumeFats.orEmpty(),
    targetFibers = targetFibers.orEmpty(),
    consumeFibers = consumeFibers.orEmpty(),
    targetCarbs = targetCarbs.orEmpty(),
    consumeCarbs = consumeCarbs.orEmpty(),
    targetProtein = targetProtein.orEmpty(),
    consumeProtein = consumeProtein.orEmpty(),
    loggedMeals = loggedMeals?.map { it.toEntity() } ?: listOf(),
    recommendedMeals = recommendedMeals?.map { it.toEntity() } ?: listOf(),
)

fun MealsResponse.toEntity() = MealsEntity(
    foodId = foodId.orEmpty(),
    foodName = foodName.orEmpty(),
    quantity = quantity.orEmpty(),
    measurement = measurement.orEmpty(),
    servingId = servingId.orEmpty(),
    calories = calories.orEmpty()
)
