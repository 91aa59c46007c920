/*
 * Declares the contract a chat backend client must meet. It covers session control (login, logout,
 * token renewal, push setup), sending messages, fetching history, group and room membership, and
 * read state. Three Flow-returning methods pass listener callbacks to callers as streams. Every
 * method is a suspend function, so callers need a coroutine.
 */
package com.elvarix.mobileandroid.data.repository.agora.remote

import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatConnectionEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatGroupChangeEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLoginEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLogoutEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatSendMessageEvent
import com.elvarix.mobileandroid.data.repository.agora.model.ChatHistoryMessageRequest
import com.elvarix.mobileandroid.data.repository.agora.model.ChatHistoryMessageResponse
import com.elvarix.mobileandroid.data.repository.agora.model.SendMessageRequest
import io.agora.chat.ChatMessage
import io.agora.chat.ChatRoom
import kotlinx.coroutines.flow.Flow

interface AgoraChatService {
    suspend fun login(userId: String, token: String): AgoraChatLoginEvent
    suspend fun logout(unbindToken: Boolean): AgoraChatLogoutEvent
    suspend fun renewToken(token: String)
    /**
     * Each emission is a batch of received messages, not a single message.
     */
    suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessage>>
    suspend fun setSilentModePushNotification()
    suspend fun sendFCMTokenToAgoraServer(token: String)
    suspend fun sendMessage(messageRequest: SendMessageRequest): AgoraChatSendMessageEvent
    /**
     * The result is nullable, so callers must handle a conversation that yields no last message.
     */
    suspend fun getLastMessage(conversationId: String): ChatMessage?
    suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequest: ChatHistoryMessageRequest): ChatHistoryMessageResponse
    suspend fun joinChatGroup(chatGroupId: String, userId: String)
    suspend fun leaveChatGroup(chatGroupId: String)
    suspend fun getChatGroupMemberList(chatGroupId: String): List<String>
    /**
     * Listener events come out as a Flow. Because the function suspends, the Flow is obtained
     * inside a coroutine before collection begins.
     */
    suspend fun addGroupChangeListeners(): Flow<AgoraChatGroupChangeEvent>
    suspend fun joinChatRoom(chatRoomId: String)
    suspend fun leaveChatRoom(chatRoomId: String)
    suspend fun getChatRoom(chatRoomId: String): ChatRoom
    /**
     * Connection changes are streamed like group changes, one event per emission.
     */
    suspend fun addConnectionListener(): Flow<AgoraChatConnectionEvent>
    suspend fun markAllMessagesAsRead(chatRoomId: String)
    suspend fun getUnreadMessageCount(chatRoomId: String): Int
    suspend fun isLoggedInBefore(): Boolean
}
