/*
 * A Gson model of a chat room response that is converted into the domain ChatRoomEntity; only
 * avatarImageUrl and chatroomStatus are declared nullable.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.toChatRoomStatus

class RecordChatRoomResponse(
    @SerializedName("doctorId") var doctorId: String,
    @SerializedName("doctorChatId") var doctorChatId: String,
    @SerializedName("doctorName") var doctorName: String,
    @SerializedName("doctorSpecialization") var doctorSpecialization: String,
    @SerializedName("chatType") var chatType: String,
    @SerializedName("chatroomStartTimeUtc") var chatRoomStartTimeUtc: String,
    @SerializedName("chatroomId") var chatRoomId: String,
    @SerializedName("productIds") var productIds: List<String>,
    @SerializedName("avatarImageUrl") var avatarImageUrl: String?,
    @SerializedName("chatroomStatus") var chatRoomStatus: String?,
)

/**
 * Copies the fields into the entity, renaming avatarImageUrl to doctorImageUrl; chatType and
 * productIds are not carried over.
 */
fun RecordChatRoomResponse.toChatRoomEntity(): ChatRoomEntity {
    /**
     * The safe call keeps a null chatRoomStatus null, so toChatRoomStatus runs only on a present
     * value.
     */
    return ChatRoomEntity(
        chatroomId = chatRoomId,
        chatroomStartTimeUtc = chatRoomStartTimeUtc,
        chatroomStatus = chatRoomStatus?.toChatRoomStatus(),
        doctorId = doctorId,
        doctorChatId = doctorChatId,
        doctorImageUrl = avatarImageUrl,
        doctorName = doctorName,
        doctorSpecialization = doctorSpecialization,
    )
}
