/*
 * Runs a food keyword search, drops results whose type is exactly "Brand", and rebuilds the search
 * data around the remaining foods.
 */
package com.elvarix.mobileandroid.domain.fatsecret

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SearchFoodUseCase @Inject constructor(
	private val fatSecretRepository: FatSecretRepository
) : CoroutineUseCase<String, FoodSearchData>(Dispatchers.IO) {
	override suspend fun execute(parameters: String): FoodSearchData {
		val data = fatSecretRepository.searchFood(parameters)
		val foods = data.foods.filter {
			it.type != TYPE_BRANDED
		}
		// maxResults, pageNumber and totalResults come from the unfiltered response. For example,
		// 10 foods with 3 branded yield 7 foods, while totalResults still reports the repository's
		// count.
		return FoodSearchData(
			foods = foods,
			maxResults = data.maxResults,
			pageNumber = data.pageNumber,
			totalResults = data.totalResults
		)
	}

	companion object {
		const val TYPE_BRANDED = "Brand"
	}
}
