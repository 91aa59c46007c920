package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
* Details of the notification after a ShopeePay payment has been made
*/

data class ShopeePayNotification (

    @SerializedName("service")
    val service: Service? = null,

    @SerializedName("acquirer")
    val acquirer: Acquirer? = null,

    @SerializedName("channel")
    val channel: Channel? = null,

    @SerializedName("transaction")
    val transaction: Transaction? = null,

    @SerializedName("customer")
    val customer: Customer? = null,

    @SerializedName("shopeepay_configuration")
    val shopeepayConfiguration: ShopeePayConfiguration? = null,

    @SerializedName("shopeepay_payment")
    val shopeepayPayment: ShopeePayPayment? = null

)
