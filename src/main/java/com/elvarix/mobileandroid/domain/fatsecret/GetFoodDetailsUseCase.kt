/*
 * Fetches one food's details by id and keeps only servings measured per 100 g or 100 ml. It
 * returns a new Food with id, name, type and brand name passed through.
 */
package com.elvarix.mobileandroid.domain.fatsecret

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetFoodDetailsUseCase @Inject constructor(
	private val fatSecretRepository: FatSecretRepository
) : CoroutineUseCase<String, Food>(Dispatchers.IO) {

	companion object {
		const val GRAM_DESCRIPTION = "100 g"
		const val ML_DESCRIPTION = "100 ml"
	}

	override suspend fun execute(parameters: String): Food {
		val data = fatSecretRepository.getFoodDetails(parameters)
		// The test is a case-sensitive substring match, so "1 x 100 g" is kept while "1 cup" or
		// "100 G" is dropped. If nothing matches, the returned Food has an empty serving list.
		val filteredServings = data.servings.filter { serving ->
			serving.servingDescription.contains(GRAM_DESCRIPTION) ||
				serving.servingDescription.contains(ML_DESCRIPTION)
		}
		return Food(
			data.id,
			data.name,
			data.type,
			filteredServings,
			data.brandName
		)
	}
}
