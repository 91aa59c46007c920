/*
 * Declares Retrofit suspend calls to one fixed absolute URL, where the "method" query parameter
 * picks the operation: a keyword search defaulting to foods.search, and a lookup by food id
 * defaulting to food.get.v2.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.remote

import com.elvarix.mobileandroid.data.repository.fatsecret.model.FoodDetailsPayload
import com.elvarix.mobileandroid.data.repository.fatsecret.model.FoodSearchPayload
import retrofit2.http.GET
import retrofit2.http.Query

interface FatSecretService {

    @GET("https://platform.fatsecret.com/rest/server.api/")
    suspend fun searchFood(
        @Query("search_expression") searchKeyword: String,
        @Query("method") method: String = "foods.search"
    ): FoodSearchPayload

    @GET("https://platform.fatsecret.com/rest/server.api/")
    suspend fun getFood(
        @Query("food_id") foodId: String,
        @Query("method") method: String = "food.get.v2"
    ): FoodDetailsPayload

}
