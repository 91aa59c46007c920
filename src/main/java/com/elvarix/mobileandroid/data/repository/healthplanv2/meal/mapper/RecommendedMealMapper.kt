/*
 * Turns the recommended-meal server reply into domain entities: toEntity copies the status fields
 * and hands the body to toTrimmedModel, which maps each meal, then each food, then each nutrient.
 * Nutrients also gain a display string built from the numeric amount through DecimalUtils.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.mapper

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.RecommendedFoodResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.RecommendedHealthPlanMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.RecommendedMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.base.Nutrient
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.RecommendedFoodEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.RecommendedMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity
import com.elvarix.mobileandroid.utils.DecimalUtils

/**
 * A null data body becomes an empty list, so callers get a non-null list whether or not the call
 * carried data.
 */
fun DataResponse<RecommendedHealthPlanMealResponse>.toEntity(): DataEntity<List<RecommendedMealEntity>> {
    return DataEntity(
        statusMessage = this.statusMessage.orEmpty(),
        statusCode = this.statusCode.orEmpty(),
        isSuccess = this.isSuccess.orEmpty(),
        data = this.data?.toTrimmedModel() ?: emptyList()
    )
}

fun RecommendedHealthPlanMealResponse.toTrimmedModel(): List<RecommendedMealEntity> {
    // The cast lets a null meals value reach the safe call, giving an empty list instead of an
    // exception inside map.
    return (meals as List<RecommendedMealResponse>?)?.map { mapRecommendedMealResponseToEntity(it) } ?: emptyList()
}

private fun mapRecommendedMealResponseToEntity(response: RecommendedMealResponse): RecommendedMealEntity {
    return RecommendedMealEntity(
        typeCode = response.typeCode,
        typeName = response.typeName,
        foods = response.foods.map { mapRecommendedFoodResponseToEntity(it) }
    )
}

/**
 * Serving fields and dataSource are copied unchanged; only the nutrients are transformed.
 */
private fun mapRecommendedFoodResponseToEntity(response: RecommendedFoodResponse): RecommendedFoodEntity {
    return RecommendedFoodEntity(
        referenceId = response.referenceId,
        name = response.name,
        servingId = response.servingId,
        servingQuantity = response.servingQuantity,
        servingUnit = response.servingUnit,
        nutrients = response.nutrients.map { mapNutrientResponseToEntity(it) },
        dataSource = response.dataSource
    )
}

/**
 * removeDoubleTrailing is reached through with(DecimalUtils), and the raw amount is kept next to
 * the formatted string.
 */
private fun mapNutrientResponseToEntity(response: Nutrient): NutrientEntity {
    return NutrientEntity(
        nutrientType = response.nutrientType,
        amount = response.amount,
        amountDisplay = with(DecimalUtils) { response.amount.removeDoubleTrailing() }
    )
}
