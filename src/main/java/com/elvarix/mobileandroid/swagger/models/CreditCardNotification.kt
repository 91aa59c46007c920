/*
 * Groups the parts of a card payment notification, each a nested object under its own JSON key;
 * every part is nullable and defaults to null, so any part may be absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class CreditCardNotification (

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

    @SerializedName("card")
    val card: Card? = null,

    @SerializedName("card_payment")
    val cardPayment: CardPayment? = null

)
