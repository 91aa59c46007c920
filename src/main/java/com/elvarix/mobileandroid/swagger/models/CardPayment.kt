/*
 * Holds a card payment result: issuer, masked number, approval and response codes with message;
 * SerializedName maps the camelCase properties to snake_case JSON keys.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class CardPayment(

    @SerializedName("issuer")
    val issuer: String? = null,

    @SerializedName("masked_card_number")
    val maskedCardNumber: String? = null,

    @SerializedName("approval_code")
    val approvalCode: String? = null,

    @SerializedName("response_code")
    val responseCode: String? = null,

    @SerializedName("response_message")
    val responseMessage: String? = null
)
