/*
 * Holds the identifier of the chat room that a request targets.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

data class ChatRoomRequest(
    val chatRoomId: String
)
