/*
 * Models the Gson-parsed reply to applying a transaction promo: a status string plus an optional
 * Data block with the promo names and the price figures as nullable Ints.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.google.gson.annotations.SerializedName

data class UseTransactionPromoResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("data") val data: Data?,
) {
    /**
     * Data itself may be null, so readers must reach each price through a null-safe chain.
     */
    data class Data(
        @SerializedName("promoCode") val promoCode: String?,
        @SerializedName("promoNameID") val promoNameID: String?,
        @SerializedName("promoNameEN") val promoNameEN: String?,
        @SerializedName("discountAmount") val discountAmount: Int?,
        @SerializedName("priceOriginal") val priceOriginal: Int?,
        @SerializedName("priceActual") val priceActual: Int?,
        @SerializedName("pricePPN") val pricePPN: Int?,
        @SerializedName("priceTotal") val priceTotal: Int?,
    )
}
