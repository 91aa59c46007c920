/*
 * Converts chat room data into other domain forms: a DoctorEntity built from the room's doctor
 * fields, and a ChatRoomStatus parsed from text.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity

/**
 * Null doctor fields become empty strings. The room's doctorId fills id, doctorChatId fills both
 * doctorId and doctorChatId, and the caller supplies the online flag.
 */
fun ChatRoomEntity.getDoctorEntity(isOnline: Boolean): DoctorEntity {
    return DoctorEntity(
        name = this.doctorName.orEmpty(),
        imageUrl = this.doctorImageUrl.orEmpty(),
        isOnline = isOnline,
        specialization = this.doctorSpecialization.orEmpty(),
        id = this.doctorId.orEmpty(),
        doctorId = this.doctorChatId.orEmpty(),
        doctorChatId = this.doctorChatId.orEmpty()
    )
}

/**
 * Matching ignores case, so "closed" gives CLOSED, and any unrecognised text falls back to ACTIVE.
 */
fun String.toChatRoomStatus(): ChatRoomStatus {
    return when (this.lowercase()) {
        ChatRoomStatus.ACTIVE.name.lowercase() -> ChatRoomStatus.ACTIVE
        ChatRoomStatus.CLOSED.name.lowercase() -> ChatRoomStatus.CLOSED
        ChatRoomStatus.EXPIRED.name.lowercase() -> ChatRoomStatus.EXPIRED
        else -> ChatRoomStatus.ACTIVE
    }
}
