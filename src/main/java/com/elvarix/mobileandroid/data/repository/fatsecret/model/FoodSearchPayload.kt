/*
 * Gson model for one page of food search results: the matched summaries plus the paging counts
 * max_results, page_number and total_results.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

data class FoodSearchPayload(
    @SerializedName("foods")
    val foods: Foods,
    @SerializedName("max_results")
    val maxResults: Int,
    @SerializedName("page_number")
    val pageNumber: Int,
    @SerializedName("total_results")
    val totalResults: Int
)
