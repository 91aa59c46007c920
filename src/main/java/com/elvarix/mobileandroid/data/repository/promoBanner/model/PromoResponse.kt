/*
 * Holds a promo record whose snake_case JSON keys Gson maps onto three non-null camelCase
 * properties.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.google.gson.annotations.SerializedName

data class PromoResponse(
    @SerializedName("promo_code")
    val promoCode: String ,

    @SerializedName("vaccine_id")
    val vaccineId: String ,

    @SerializedName("outlet_id")
    val outletId: String
)
