/*
 * Converts a Gson-parsed logged-meals response into domain entities, from the wrapped envelope
 * down through meals, foods and nutrients. Each level calls the next level's toEntity, so the
 * whole tree is copied into new entity objects in one pass. Status fields pass through the
 * imported orEmpty helper. A missing data payload becomes an entity with an empty meal list rather
 * than null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsNutrientItem

fun DataResponse<HealthPlanLoggedMealsResponse>.toEntity(): DataEntity<HealthPlanLoggedMealsEntity> {
    return DataEntity(
        statusMessage = statusMessage.orEmpty(),
        statusCode = statusCode.orEmpty(),
        isSuccess = isSuccess.orEmpty(),
        data = data?.toEntity() ?: HealthPlanLoggedMealsEntity(emptyList())
    )
}

fun HealthPlanLoggedMealsResponse.toEntity(): HealthPlanLoggedMealsEntity {
    return HealthPlanLoggedMealsEntity(meals.map { it.toEntity() })
}

fun HealthPlanLoggedMealsResponse.HealthPlanLoggedMealsResponseItem.toEntity(): HealthPlanLoggedMealsItem {
    return HealthPlanLoggedMealsItem(
        typeCode = typeCode,
        typeName = typeName,
        foods = foods.map { it.toEntity() }
    )
}

fun HealthPlanLoggedMealsResponse.HealthPlanLoggedMealsResponseFoodItem.toEntity(): HealthPlanLoggedMealsFoodItem {
    // Arguments are positional, so their order must match the entity constructor. The quantity
    // becomes a String, so 2.5 becomes "2.5". Both Double slots are fixed at 0.0 instead of being
    // read from the response, and the nutrients are copied into a mutable list.
    return HealthPlanLoggedMealsFoodItem(
        referenceId,
        name,
        servingId,
        servingQuantity.toString(),
        0.0,
        servingUnit,
        nutrients.map { it.toEntity() }.toMutableList(),
        dataSource,
        0.0
    )
}

fun HealthPlanLoggedMealsResponse.HealthPlanLoggedMealsResponseNutrientItem.toEntity(): HealthPlanLoggedMealsNutrientItem {
    return HealthPlanLoggedMealsNutrientItem(
        nutrientType = nutrientType,
        amount = amount
    )
}
