/*
 * Turns room content into a ChatRoomContentEntity and replaces each null value with an empty
 * value.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity

/**
 * A null data list gives an empty message list, and a null id gives an empty string.
 */
fun ChatRoomContentResponse.toEntity(): ChatRoomContentEntity =
    ChatRoomContentEntity(
        status = this.status,
        code = this.code,
        messageList = this.data?.toChatMessageListEntity() ?: listOf(),
        doctorId = this.doctorId ?: "",
        roomId = this.roomId ?: ""
    )
