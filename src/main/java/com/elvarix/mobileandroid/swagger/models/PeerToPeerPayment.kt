/*
 * Gson model holding a payment's merchant reference, null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PeerToPeerPayment(

    @SerializedName("merchant_unique_reference")
    val merchantUniqueReference: String? = null
)
