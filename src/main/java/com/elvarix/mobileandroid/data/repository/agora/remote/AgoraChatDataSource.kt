/*
 * Defines what the data layer can ask of chat: one token fetch from the backend, plus session,
 * room, group, message, unread-count and push operations on the chat client. Rooms and groups are
 * addressed through request models, while unread counts and read marking take a bare room id
 * string. Two members return Flows of connection and group events, and one returns a Flow of
 * received message batches, so callers learn of changes by collecting these Flows rather than by
 * polling. Each call suspends, so callers run them from a coroutine.
 */
package com.elvarix.mobileandroid.data.repository.agora.remote

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatConnectionEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatGroupChangeEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLoginEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLogoutEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatSendMessageEvent
import com.elvarix.mobileandroid.data.repository.agora.model.AgoraUserTokenResponse
import com.elvarix.mobileandroid.data.repository.agora.model.ChatGroupRequest
import com.elvarix.mobileandroid.data.repository.agora.model.ChatHistoryMessageRequest
import com.elvarix.mobileandroid.data.repository.agora.model.ChatHistoryMessageResponse
import com.elvarix.mobileandroid.data.repository.agora.model.ChatMessageLoginRequest
import com.elvarix.mobileandroid.data.repository.agora.model.ChatRoomRequest
import com.elvarix.mobileandroid.data.repository.agora.model.SendMessageRequest
import io.agora.chat.ChatMessage
import io.agora.chat.ChatRoom
import kotlinx.coroutines.flow.Flow

interface AgoraChatDataSource {
    suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequest: ChatHistoryMessageRequest): ChatHistoryMessageResponse
    suspend fun sendMessage(messageRequest: SendMessageRequest): AgoraChatSendMessageEvent
    suspend fun renewToken(token: String)
    suspend fun isLoggedInBefore(): Boolean
    /**
     * The outcome comes back as an AgoraChatLoginEvent value, so callers branch on the event
     * rather than on a Boolean.
     */
    suspend fun login(loginChatRequest: ChatMessageLoginRequest): AgoraChatLoginEvent
    /**
     * unbindToken is the only input; the outcome is returned as an AgoraChatLogoutEvent.
     */
    suspend fun logout(unbindToken: Boolean): AgoraChatLogoutEvent
    suspend fun joinChatRoom(chatRoomRequest: ChatRoomRequest)
    suspend fun leaveChatRoom(chatRoomRequest: ChatRoomRequest)
    suspend fun joinChatGroup(chatGroupRequest: ChatGroupRequest)
    suspend fun leaveChatGroup(chatGroupRequest: ChatGroupRequest)
    suspend fun getUserToken(): DataResponse<AgoraUserTokenResponse>
    suspend fun addGroupChangeListeners(): Flow<AgoraChatGroupChangeEvent>
    /**
     * The result is nullable, so callers must handle a conversation for which no message is
     * returned.
     */
    suspend fun getLastMessage(conversationId: String): ChatMessage?
    suspend fun getChatGroupMembers(chatGroupRequest: ChatGroupRequest): List<String>
    suspend fun sendFCMTokenToAgoraServer(token: String)
    suspend fun setSilentModePushNotification()
    suspend fun getUnreadMessageCount(chatRoomId: String): Int
    suspend fun markAllMessagesAsRead(chatRoomId: String)
    suspend fun addConnectionListener(): Flow<AgoraChatConnectionEvent>
    /**
     * Each emission is a batch of messages, not a single message.
     */
    suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessage>>
    suspend fun getChatRoom(chatRoomRequest: ChatRoomRequest): ChatRoom
}
