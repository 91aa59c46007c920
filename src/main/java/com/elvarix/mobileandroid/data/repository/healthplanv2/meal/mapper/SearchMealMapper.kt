/*
 * Maps food search results into domain entities for choosing servings: each food keeps its serving
 * options, and each option gets an initial selection state and an editable quantity string. Status
 * fields pass through as in the other meal mappers, and a null data body or null foods list
 * becomes an empty list.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.meal.mapper

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.MealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.SearchHealthPlanMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.ServingOptionResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.base.Nutrient
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity
import com.elvarix.mobileandroid.utils.DecimalUtils
import com.elvarix.mobileandroid.utils.checkIfServingUnitIsGramOrMl

fun DataResponse<SearchHealthPlanMealResponse>.toEntity(): DataEntity<List<MealEntity>> {
    return DataEntity(
        statusMessage = this.statusMessage.orEmpty(),
        statusCode = this.statusCode.orEmpty(),
        isSuccess = this.isSuccess.orEmpty(),
        data = this.data?.toTrimmedModel() ?: emptyList()
    )
}

fun SearchHealthPlanMealResponse.toTrimmedModel(): List<MealEntity> {
    return (foods ?: emptyList()).map { mapMealResponseToEntity(it) }
}

private fun mapMealResponseToEntity(response: MealResponse): MealEntity {
    return MealEntity(
        referenceId = response.referenceId,
        name = response.name,
        servingOptions = response.servingOptions.map { mapServingOptionResponseToEntity(it) },
        dataSource = response.dataSource
    )
}

/**
 * isSelected starts equal to isDefaultServing, so the default serving is preselected; if several
 * options are flagged default, several start selected.
 */
private fun mapServingOptionResponseToEntity(response: ServingOptionResponse): ServingOptionEntity {
    return ServingOptionEntity(
        servingId = response.servingId,
        defaultServingQuantity = response.defaultServingQuantity,
        servingUnit = response.servingUnit,
        isDefaultServing = response.isDefaultServing,
        nutrients = response.nutrients.map { mapNutrientResponseToEntity(it) },
        isSelected = response.isDefaultServing,
        selectedServingQuantity = if (checkIfServingUnitIsGramOrMl(response.servingUnit)) {
            with(DecimalUtils) { response.defaultServingQuantity.removeDoubleTrailing() }
        } else {
            "1"
        }
    )
}

/**
 * This matches the private nutrient mapper in the recommended-meal file; each file keeps its own
 * private copy, so a change to one must be repeated in the other.
 */
private fun mapNutrientResponseToEntity(response: Nutrient): NutrientEntity {
    return NutrientEntity(
        nutrientType = response.nutrientType,
        amount = response.amount,
        amountDisplay = with(DecimalUtils) { response.amount.removeDoubleTrailing() }
    )
}
