package com.elvarix.mobileandroid.domain.chat.entity

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

/**
 * Outcome of loading a chat room's messages. Success holds null when the room cannot be continued
 * (ongoing chat elsewhere, room expired, doctor offline or unavailable).
 */
sealed class GetChatMessageListResult {
    data class Success(val chatRoomContent: ChatRoomContentEntity?) : GetChatMessageListResult()
    object RoomNotFound : GetChatMessageListResult()
    object SessionExpired : GetChatMessageListResult()
    data class Error(val exception: ElvarixException) : GetChatMessageListResult()
}
