/*
 * Top-level catalog payload: a nullable list of product categories that the catalog mapper sorts
 * and maps.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanCatalogResponse(
    @SerializedName("product_by_categories")
    val productByCategories: List<ProductByCategoryResponse>?
)
