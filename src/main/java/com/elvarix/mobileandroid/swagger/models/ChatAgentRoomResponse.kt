/*
 * Gson model for a chat room reply, pairing room and doctor ids and name with an order status and
 * the AgentChatItemPayload entries under "data".
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatAgentRoomResponse(
    @SerializedName("doctorId")
    val doctorId: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("doctorName")
    val doctorName: String,
    @SerializedName("orderStatus")
    val orderStatus: String,
    @SerializedName("data")
    val data: List<AgentChatItemPayload>
)
