/*
 * Carries the chat room list for the Success state, and the list may be null.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist

import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity

data class ChatListUi(
  val chatList: List<ChatRoomEntity>?
)
