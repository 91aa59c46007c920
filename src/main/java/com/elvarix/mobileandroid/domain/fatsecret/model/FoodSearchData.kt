/*
 * Holds one page of food summaries together with its paging counts.
 */
package com.elvarix.mobileandroid.domain.fatsecret.model

data class FoodSearchData(
    val foods: List<FoodSummery>,
    val maxResults: Int,
    val pageNumber: Int,
    val totalResults: Int
)
