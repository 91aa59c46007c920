package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

/**
 * The referral code to apply to the cart.
 */
class ReferralCodeBody(
    @SerializedName("referral-code") var referralCode: String
)
