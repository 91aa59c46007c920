/*
 * Turns a food details payload into the domain Food, unwrapping the nested food object and
 * converting its servings list field by field.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.fatsecret.model.FoodDetailsPayload
import com.elvarix.mobileandroid.data.repository.fatsecret.model.ServingPayload
import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import com.elvarix.mobileandroid.domain.fatsecret.model.Serving
import javax.inject.Inject

class FoodDetailsMapper @Inject constructor(): DataMapper() {
    /**
     * This is declared as an operator so callers apply the mapper like a function, and internal
     * keeps it within the module. Fields are copied as they are, with no unit conversion.
     */
    internal operator fun invoke(foodPayload: FoodDetailsPayload): Food {
        return Food(
            id = foodPayload.food.id,
            name = foodPayload.food.name,
            type = foodPayload.food.type,
            servings = toServing(foodPayload.food.servings),
            brandName = foodPayload.food.brandName
        )
    }
    /**
     * Servings sit one level deeper, inside the payload's servings wrapper. Order is kept, and an
     * empty list gives a food with no servings.
     */
    private fun toServing(servingPayload: ServingPayload): List<Serving> {
        return servingPayload.servings.map { item ->
            Serving(
                calories = item.calories,
                carbohydrate = item.carbohydrate,
                cholesterol = item.cholesterol,
                fat = item.fat,
                fiber = item.fiber,
                protein = item.protein,
                metricServingAmount = item.metricServingAmount,
                metricServingUnit = item.metricServingUnit,
                measurementDescription = item.measurementDescription,
                servingDescription = item.servingDescription
            )
        }
    }
}
