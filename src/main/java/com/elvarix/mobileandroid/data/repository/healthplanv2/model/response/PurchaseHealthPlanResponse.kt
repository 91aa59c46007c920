/*
 * Carries the result of a health plan purchase: a non-null order id and a category that may be
 * null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class PurchaseHealthPlanResponse(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("ep_category")
    val epCategory: String?,
)
