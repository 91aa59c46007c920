/*
 * One product line in a loyalty payload, mapped by Gson from snake_case keys.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * quantity falls back to 0 when constructed in Kotlin without it; others must be passed.
 */
data class Product(
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("loyalty_product_group_id") val loyaltyProductGroupId: String,
    @SerializedName("product_group") val productGroup: String,
    @SerializedName("netto") val netto: Int,
    @SerializedName("id_payment") val idPayment: String
)
