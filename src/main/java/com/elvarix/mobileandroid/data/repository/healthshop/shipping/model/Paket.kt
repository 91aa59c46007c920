/*
 * Gson model for the package option, with the same fields as the other two; cost and store_id are
 * normalised later by the schedule delivery mapper.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class Paket(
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
