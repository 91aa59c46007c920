/*
 * Gson model for a peer-to-peer payment notification, with each part of the message held as its
 * own nested model under a snake_case JSON key.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any section missing from the JSON stays null and must be
 * null-checked.
 */
data class PeerToPeerNotification(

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

    @SerializedName("payment")
    val payment: PeerToPeerPayment? = null,

    @SerializedName("peer_to_peer_info")
    val peerToPeerInfo: PeerToPeerInfo? = null

)
