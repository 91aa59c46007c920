/*
 * Abstracts the food lookups: fetch one food's details by id, or search foods by keyword.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret

import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData

interface FatSecretDataSource {
    suspend fun getFoodDetails(foodId: String): Food
    suspend fun searchFood(searchKeyword: String): FoodSearchData
}
