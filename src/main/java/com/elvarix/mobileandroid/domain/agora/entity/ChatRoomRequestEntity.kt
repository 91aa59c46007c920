/*
 * Identifies a chat room by id for the join, get and leave calls.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatRoomRequestEntity(
    val chatRoomId: String
)
