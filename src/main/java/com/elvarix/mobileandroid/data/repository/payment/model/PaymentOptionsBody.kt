/*
 * Request body for asking about payment options, sending one OrderType under the key "orderType".
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.payment.model.OrderType

data class PaymentOptionsBody(
    @SerializedName("orderType")
    var orderType: OrderType
)
