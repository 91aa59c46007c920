/*
 * Gson reads one test offer into this class from upper-case JSON keys.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/**
 * Prices stay as nullable strings here, and toEntity turns them into BigDecimal later.
 */
data class ChatTestResponse(
    @SerializedName("ID")
    val id: String,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("ACTUAL_PRICE")
    val actualPrice: String?,
    @SerializedName("ORIGINAL_PRICE")
    val originalPrice: String?
)
