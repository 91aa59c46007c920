/*
 * Holds one product category as read from JSON; every property defaults to null, so absent keys
 * stay null until ProductCategoryDataMapper replaces them with empty strings.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.model.category

import com.google.gson.annotations.SerializedName

data class ProductCategoryResponse(
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("name")
    val name: Name?=null,
    @SerializedName("icon")
    val iconUrl: String?=null,
    @SerializedName("status")
    val status: String?=null,
    @SerializedName("mapping")
    val mapping: String?=null
) {
    data class Name(
        @SerializedName("id")
        val id: String?=null,
        @SerializedName("en")
        val en: String?=null
    )
}
