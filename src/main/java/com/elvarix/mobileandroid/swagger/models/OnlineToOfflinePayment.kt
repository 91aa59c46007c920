/*
 * Carries the payment identifiers in an online-to-offline notification; the list may be null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class OnlineToOfflinePayment (

    @SerializedName("identifier")
    val identifier: List<PaymentIdentifier>? = null

)
