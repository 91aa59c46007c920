/*
 * Holds one category of products parsed from JSON by Gson: its name, a text order value, and a
 * product list that may be null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class ProductByCategoryResponse(
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("order")
    val order: String?,
    @SerializedName("products")
    val products: List<ProductResponse>?,
)
