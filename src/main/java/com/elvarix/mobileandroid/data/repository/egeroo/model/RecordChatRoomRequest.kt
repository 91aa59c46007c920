/*
 * A mutable request body that Gson writes under the JSON keys named in each annotation, pairing
 * patient and doctor ids with chat room details.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys use a lowercase r (chatroomStartTimeUtc, chatroomId), unlike the Kotlin names, and
 * the start time is sent as a plain String.
 */
class RecordChatRoomRequest(
    @SerializedName("patientId") var patientId: String,
    @SerializedName("doctorId") var doctorId: String,
    @SerializedName("doctorChatId") var doctorChatId: String,
    @SerializedName("chatType") var chatType: String,
    @SerializedName("chatroomStartTimeUtc") var chatRoomStartTimeUtc: String,
    @SerializedName("chatroomId") var chatRoomId: String,
    @SerializedName("productIds") var productIds: List<String>,
)
