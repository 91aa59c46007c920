/*
 * Converts swagger chat room payloads into domain ChatRoomEntity values, turning nullable wire
 * fields into non-null ones.
 */
@file:JvmName("ChatListResponseKt")

package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomStatus
import com.elvarix.mobileandroid.swagger.models.ChatroomPayload

/**
 * A missing string becomes "", and a missing status becomes ACTIVE. Specialization names are
 * joined with ", ", so the names A and B give "A, B", and a null list gives "".
 */
fun ChatroomPayload.toChatRoomEntity(): ChatRoomEntity {
    return ChatRoomEntity(
        chatroomId = chatroomId ?: "",
        chatroomStartTimeUtc = chatroomStartTimeUtc ?: "",
        chatroomStatus = getChatRoomStatus(chatroomStatus ?: ChatroomPayload.ChatroomStatus.aCTIVE),
        doctorId = doctorId ?: "",
        doctorChatId = doctorChatId ?: "",
        doctorName = name ?: "",
        doctorImageUrl = avatarImageUrl ?: "",
        doctorSpecialization = specializations?.map { it.name }?.joinToString(", ") ?: ""
    )
}

/**
 * This when has no else branch, so a new payload status stops compilation until it is mapped here.
 */
fun getChatRoomStatus(chatroomStatus: ChatroomPayload.ChatroomStatus): ChatRoomStatus {
    return when (chatroomStatus) {
        ChatroomPayload.ChatroomStatus.aCTIVE -> ChatRoomStatus.ACTIVE
        ChatroomPayload.ChatroomStatus.eXPIRED -> ChatRoomStatus.EXPIRED
        ChatroomPayload.ChatroomStatus.cLOSED -> ChatRoomStatus.CLOSED
    }
}
