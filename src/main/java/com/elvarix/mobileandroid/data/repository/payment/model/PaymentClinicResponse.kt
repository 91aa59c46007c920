/*
 * Gson model for the clinic payment response, with code, message and data all read as strings.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

class PaymentClinicResponse(
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: String
)
