/*
 * Gson model for the one-day option; cost may be null or blank, and store_id is typed Any because
 * it arrives as a string or a number.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class OneDayDelivery(
    @SerializedName("allow")
    val allow: Boolean,
    @SerializedName("cost")
    val cost: String?,
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("store_id")
    val storeId: Any,
    @SerializedName("info_empty_stock")
    val infoEmptyStock: List<String>?,
)
