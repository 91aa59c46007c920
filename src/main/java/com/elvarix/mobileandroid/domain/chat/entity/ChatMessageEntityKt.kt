/*
 * Maps numeric type codes to ChatMessageType and merges room content with a doctor into a
 * ChatRoomEntity.
 */
@file:JvmName("ChatMessageEntityKt")

package com.elvarix.mobileandroid.domain.chat.entity

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity

/**
 * Codes other than 2 or 3, such as 1 or 0, give Normal.
 */
fun parseChatMessageType(type: Int): ChatMessageType {
    return when (type) {
        2 -> ChatMessageType.Image
        3 -> ChatMessageType.Referral
        else -> ChatMessageType.Normal
    }
}

/**
 * Each field from the existing room wins when it is not null; otherwise chatroomId and
 * doctorChatId come from this content, the other doctor fields come from doctor, and start time,
 * status and chat type stay null.
 */
fun ChatRoomContentEntity.toChatRoomEntity(
    chatRoomEntity: ChatRoomEntity?,
    doctor: DoctorEntity
) = ChatRoomEntity(
    chatroomId = chatRoomEntity?.chatroomId ?: roomId,
    chatroomStartTimeUtc = chatRoomEntity?.chatroomStartTimeUtc,
    chatroomStatus = chatRoomEntity?.chatroomStatus,
    doctorId = chatRoomEntity?.doctorId ?: doctor.doctorId,
    doctorChatId = chatRoomEntity?.doctorChatId ?: doctorId,
    doctorName = chatRoomEntity?.doctorName ?: doctor.name,
    doctorSpecialization = chatRoomEntity?.doctorSpecialization ?: doctor.specialization,
    doctorImageUrl = chatRoomEntity?.doctorImageUrl ?: doctor.imageUrl,
    chatType = chatRoomEntity?.chatType,
)
