/*
 * Converts meal logging data both ways: the request side turns a domain meal entity into the API
 * request by mapping each food and each of its nutrients one to one, and the response side reduces
 * the server reply to a DataEntity carrying only the food count after the update. The private
 * helpers are reached only through toApiModel.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.mapper

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.LogFoodRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.LogHealthPlanMealRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.LogHealthPlanMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.base.Nutrient
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogFoodEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogHealthPlanMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity

/**
 * A null data body or null count falls back through orEmpty, as do null status fields, so this
 * mapper does not throw on a sparse reply.
 */
fun DataResponse<LogHealthPlanMealResponse>.toEntity(): DataEntity<Int> {
    return DataEntity(
        statusMessage = this.statusMessage.orEmpty(),
        statusCode = this.statusCode.orEmpty(),
        isSuccess = this.isSuccess.orEmpty(),
        data = this.data?.noOfFoodsAfterUpdate.orEmpty()
    )
}

/**
 * map keeps the foods in their original order, and typeCode is passed through unchanged.
 */
fun LogHealthPlanMealEntity.toApiModel(): LogHealthPlanMealRequest {
    return LogHealthPlanMealRequest(
        typeCode = typeCode,
        foods = foods.map { mapLogFoodEntityToApiModel(it) }
    )
}

/**
 * Every field is copied as is; only the nutrient list goes through a further mapper.
 */
private fun mapLogFoodEntityToApiModel(entity: LogFoodEntity): LogFoodRequest {
    return LogFoodRequest(
        referenceId = entity.referenceId,
        name = entity.name,
        servingId = entity.servingId,
        servingQuantity = entity.servingQuantity,
        servingUnit = entity.servingUnit,
        nutrients = entity.nutrients.map { mapNutrientEntityToApiModel(it) },
        dataSource = entity.dataSource
    )
}

/**
 * The display string that the entity side may hold is not sent; only type and raw amount go to the
 * API.
 */
private fun mapNutrientEntityToApiModel(entity: NutrientEntity): Nutrient {
    return Nutrient(
        nutrientType = entity.nutrientType,
        amount = entity.amount
    )
}
