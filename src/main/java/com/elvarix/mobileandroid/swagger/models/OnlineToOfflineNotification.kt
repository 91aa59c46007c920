/*
 * Holds the parsed body of an online-to-offline notification, with each nested section read by
 * Gson from its snake_case JSON key.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every section defaults to null, and a key missing from the JSON leaves its field null, so
 * readers must null-check each one.
 */
data class OnlineToOfflineNotification (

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

    @SerializedName("online_to_offline_info")
    val onlineToOfflineInfo: OnlineToOfflineInfo? = null,

    @SerializedName("online_to_offline_payment")
    val onlineToOfflinePayment: OnlineToOfflinePayment? = null

)
