/*
 * Holds payment details that Gson reads from snake_case keys. The cash and point amounts stay
 * strings rather than numbers, and a missing key leaves its field null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class OvoPayment (

    @SerializedName("ovo_id") val ovoId: kotlin.String? = null,

    @SerializedName("cash_used") val cashUsed: kotlin.String? = null,

    @SerializedName("point_used") val pointUsed: kotlin.String? = null,

    @SerializedName("response_code") val responseCode: kotlin.String? = null,

    @SerializedName("response_message") val responseMessage: kotlin.String? = null
) {

}
