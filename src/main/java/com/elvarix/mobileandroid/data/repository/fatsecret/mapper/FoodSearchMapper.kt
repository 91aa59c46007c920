/*
 * Turns a search payload into domain search data, copying the paging figures and mapping each
 * result to a summary.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.fatsecret.model.FoodSearchPayload
import com.elvarix.mobileandroid.data.repository.fatsecret.model.Foods
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSearchData
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodSummery
import javax.inject.Inject

class FoodSearchMapper @Inject constructor() : DataMapper() {
    /**
     * maxResults, pageNumber and totalResults pass through unchanged, so paging stays as the
     * service reported it.
     */
    internal operator fun invoke(foodSearchPayload: FoodSearchPayload): FoodSearchData {
        return FoodSearchData(
            foods = toFoodList(foodSearchPayload.foods),
            maxResults = foodSearchPayload.maxResults,
            pageNumber = foodSearchPayload.pageNumber,
            totalResults = foodSearchPayload.totalResults
        )
    }

    /**
     * Results are nested one level inside the Foods wrapper. Their order is kept, and an empty
     * list yields no summaries.
     */
    private fun toFoodList(foods: Foods): List<FoodSummery> {
        return foods.foods.map { item ->
            FoodSummery(
                id = item.id,
                name = item.name,
                type = item.type,
                description = item.description,
                brandName = item.brandName
            )
        }
    }
}
