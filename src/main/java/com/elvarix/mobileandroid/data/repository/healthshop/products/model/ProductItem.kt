/*
 * Holds one product as Gson reads it from JSON, with the JSON key for each property named in its
 * annotation.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.model

import com.google.gson.annotations.SerializedName

/**
 * Price, max_qty, multiply_qty and prescription arrive as text and become numbers only in
 * HealthShopProductDataMapper. Six properties, subcategory through serve except prescription, are
 * nullable and reach Product as they are.
 */
class ProductItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("max_qty")
    val maxQuantity: String,
    @SerializedName("multiply_qty")
    val quantityMultiplier: String,
    @SerializedName("composition")
    val composition: String,
    @SerializedName("dosage")
    val dosage: String,
    @SerializedName("indication")
    val indication: String,
    @SerializedName("side_effect")
    val sideEffects: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("subcategory")
    val subCategory: String?,
    @SerializedName("prescription")
    val prescription: String,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("packaging")
    val packaging: String?,
    @SerializedName("distribution_permit_number")
    val distributionPermitNumber: String?,
    @SerializedName("drug_classification")
    val drugClassification: String?,
    @SerializedName("serve")
    val serve: String?
)
