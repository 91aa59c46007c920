/*
 * Request body for a referral chat. It carries the doctor and chatroom ids and the chosen lab
 * tests, each under its camel-case JSON key.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

/**
 * isChatPfd defaults to true, so callers send false only by passing it explicitly.
 */
data class ReferralChatRequestBody(
    @SerializedName("doctorId")
    var doctorId: String,
    @SerializedName("chatroomId")
    var chatroomId: String,
    @SerializedName("isChatPfd")
    var isChatPfd: Boolean = true,
    @SerializedName("labtestIds")
    var labtestIds: List<ChatLabTest>
)
