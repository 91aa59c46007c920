/*
 * Describes one product parsed from JSON by Gson: its identity, display text, image, duration,
 * included services, three prices and a numeric order. Every field is nullable, so code that reads
 * it must handle absent values.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Kotlin callers that leave out a price get BigDecimal.ZERO. Here order is an Int, while the
 * category's order is a String.
 */
data class ProductResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("included_services_count")
    val includedServiceTest: List<IncludedServiceTestResponse>?,
    @SerializedName("original_price")
    val originalPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("discounted_price")
    val discountedPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("actual_price")
    val actualPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("order")
    val order: Int?
)
