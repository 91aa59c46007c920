package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

/**
 * How the patient was referred, sent with the checkout.
 */
class CheckoutCartReferralBody(
    @SerializedName("type") var type: String
)
