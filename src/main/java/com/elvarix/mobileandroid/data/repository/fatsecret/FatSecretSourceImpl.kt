/*
 * Implements the data source by calling the remote service and turning each raw payload into a
 * domain model with the matching mapper.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret

import com.elvarix.mobileandroid.data.repository.fatsecret.mapper.FoodDetailsMapper
import com.elvarix.mobileandroid.data.repository.fatsecret.mapper.FoodSearchMapper
import com.elvarix.mobileandroid.data.repository.fatsecret.remote.FatSecretService
import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData
import javax.inject.Inject

/**
 * The mapper defaults let code outside injection build this with only a service. Both mappers have
 * injectable constructors, so an injector can supply them instead.
 */
class FatSecretSourceImpl @Inject constructor(
        private val fatSecretService: FatSecretService,
        private val dataMapper: FoodDetailsMapper = FoodDetailsMapper(),
        private val dataSearchMapper: FoodSearchMapper = FoodSearchMapper(),
):
        FatSecretDataSource {
    override suspend fun getFoodDetails(foodId: String): Food {
        val payLoad = fatSecretService.getFood(foodId)
        return dataMapper(payLoad)
    }

    override suspend fun searchFood(searchKeyword: String): FoodSearchData {
        val payLoad = fatSecretService.searchFood(searchKeyword)
        return dataSearchMapper(payLoad)
    }
}
