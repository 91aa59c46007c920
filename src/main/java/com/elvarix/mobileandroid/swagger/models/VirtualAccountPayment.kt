/*
 * Virtual account payment details: the date is kept as a raw string, alongside a reference number
 * and a list of payment identifiers.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class VirtualAccountPayment (

    @SerializedName("date")
    val date: String? = null,
    @SerializedName("reference_number")
    val referenceNumber: String? = null,
    @SerializedName("identifier")
    val identifier: List<PaymentIdentifier>? = null
)
