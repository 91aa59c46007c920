/*
 * Payment detail with a date string and a reference number, read from snake_case JSON keys.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ShopeePayPayment(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("reference_number")
    val referenceNumber: String? = null
)
