/*
 * Satisfies the domain repository by forwarding each call unchanged to the injected data source.
 * It adds no caching or error handling, so exceptions from the source reach the caller.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret

import com.elvarix.mobileandroid.domain.fatsecret.FatSecretRepository
import com.elvarix.mobileandroid.domain.fatsecret.model.Food
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData

class FatSecretRepositoryImpl (private val fatSecretDataSource: FatSecretDataSource) : FatSecretRepository {
    override suspend fun getFoodDetails(foodId: String): Food {
        return fatSecretDataSource.getFoodDetails(foodId)
    }

    override suspend fun searchFood(searchKeyword: String): FoodSearchData {
        return fatSecretDataSource.searchFood(searchKeyword)
    }
}
