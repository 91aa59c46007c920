/*
 * Holds one vaccine order item as read from JSON with hyphenated keys; every field is nullable,
 * and thumbnailUrl is the only one without a default value.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class VaccineOrderItems(
    @SerializedName("vaccine-id")
    val vaccineId: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("brand")
    val brand: String? = "",

    @SerializedName("num-of-doses")
    val numOfDoses: Int? = 0,

    @SerializedName("original-amount")
    val originalAmount: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("actual-amount")
    val actualAmount: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("thumbnail-url")
    val thumbnailUrl: String?
)
