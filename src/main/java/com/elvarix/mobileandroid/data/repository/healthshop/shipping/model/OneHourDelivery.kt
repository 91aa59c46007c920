/*
 * Gson model for the one-hour option, with the same shape as the one-day model; the mapper
 * normalises the nullable cost and the Any-typed store_id.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class OneHourDelivery(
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
