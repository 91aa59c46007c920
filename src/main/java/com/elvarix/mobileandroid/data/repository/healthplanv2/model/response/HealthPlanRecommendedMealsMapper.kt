/*
 * Converts the recommended-meals response into domain entities through a chain of toEntity
 * overloads, one per level: wrapper, payload, meal, food and nutrient. Each level maps its
 * children with the next overload down. Nulls are replaced with empty lists only at the wrapper
 * and payload levels.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsNutrientItem

/**
 * A null payload becomes an entity with an empty meal list, so this result never carries null
 * data.
 */
fun DataResponse<HealthPlanRecommendedMealsResponse>.toEntity(): DataEntity<HealthPlanRecommendedMealsEntity> {
	return DataEntity(
		statusMessage = statusMessage.orEmpty(),
		statusCode = statusCode.orEmpty(),
		isSuccess = isSuccess.orEmpty(),
		data = data?.toEntity() ?: HealthPlanRecommendedMealsEntity(meals = emptyList())
	)
}

fun HealthPlanRecommendedMealsResponse.toEntity(): HealthPlanRecommendedMealsEntity =
	HealthPlanRecommendedMealsEntity(meals = (meals ?: emptyList()).map { it.toEntity() })

fun HealthPlanRecommendedMealsResponseItem.toEntity(): HealthPlanRecommendedMealsItem =
	HealthPlanRecommendedMealsItem(
		typeCode = typeCode,
		typeName = typeName,
		foods = foods.map { it.toEntity() },
	)

/**
 * The two unnamed 0.0 arguments fill their positions in the entity constructor with zero rather
 * than response values. Nutrients are copied into a new mutable list.
 */
fun HealthPlanRecommendedMealsResponseFoodItem.toEntity(): HealthPlanRecommendedMealsFoodItem =
	HealthPlanRecommendedMealsFoodItem(
		referenceId = referenceId,
		name = name,
		servingId = servingId,
		servingQuantity = servingQuantity,
		0.0,
		servingUnit = servingUnit,
		nutrients = nutrients.map { it.toEntity() }.toMutableList(),
		dataSource = dataSource,
		0.0
	)

fun HealthPlanRecommendedMealsResponseNutrientItem.toEntity(): HealthPlanRecommendedMealsNutrientItem =
	HealthPlanRecommendedMealsNutrientItem(
		nutrientType = nutrientType,
		amount = amount
	)
