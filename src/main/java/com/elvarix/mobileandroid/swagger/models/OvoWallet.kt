/*
 * Wallet payment detail; the phone number arrives under the JSON key phone_number.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class OvoWallet(
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
