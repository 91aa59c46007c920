/*
 * Declares the two food lookups the fatsecret use cases call: keyword search and detail fetch by
 * id.
 */
package com.elvarix.mobileandroid.domain.fatsecret

import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData

interface FatSecretRepository {
	suspend fun searchFood(searchKeyword: String): FoodSearchData
	suspend fun getFoodDetails(foodId: String): Food
}
