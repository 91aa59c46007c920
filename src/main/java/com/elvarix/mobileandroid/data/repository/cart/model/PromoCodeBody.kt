package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

/**
 * The promo code to apply to the cart.
 */
class PromoCodeBody(
    @SerializedName("promo-code") var promoCode: String
)
