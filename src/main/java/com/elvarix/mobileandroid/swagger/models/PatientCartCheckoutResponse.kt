/*
 * Gson checkout response holding an order id, null when the JSON omits it.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientCartCheckoutResponse(
    @SerializedName("order-id") val orderId: String? = null
)
