/*
 * Assembles a virtual account notification from nested Gson models, one per JSON key; any section
 * missing from the message stays null, so readers must check each one before use.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class VirtualAccountNotification (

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
    @SerializedName("virtual_account_info")
    val virtualAccountInfo: VirtualAccountInfo? = null,
    @SerializedName("virtual_account_payment")
    val virtualAccountPayment: VirtualAccountPayment? = null
)
