/*
 * Defines the domain-side contract for the Agora chat service: session login and logout, push
 * settings, sending and paging messages, chat rooms and groups, unread counts and token handling.
 * Callers work only with the entity and event types from the domain packages. All operations are
 * suspend functions, so they must be called from a coroutine, and live updates come back as Flows.
 */
package com.elvarix.mobileandroid.domain.agora

import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageLoginRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatGroupChangeEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLoginEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLogoutEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageSendEvent
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.chat.entity.AgoraUserTokenResultEntity
import kotlinx.coroutines.flow.Flow

interface AgoraChatRepository {
    suspend fun login(loginEntity: ChatMessageLoginRequestEntity): ChatMessageLoginEvent

    suspend fun isLoggedInBefore(): Boolean

    /**
     * The unbindToken flag is passed straight through, and the outcome is reported as an event
     * rather than thrown.
     */
    suspend fun logout(unbindToken: Boolean): ChatMessageLogoutEvent

    suspend fun setSilentModePushNotification()

    suspend fun sendFCMTokenToAgoraServer(token: String)

    suspend fun sendMessage(sendMessageRequestEntity: ChatMessageBodyEntity): ChatMessageSendEvent

    /**
     * Each emission of the returned Flow is a list, so received messages arrive in batches, not
     * one at a time.
     */
    suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessageResultEntity>>

    /**
     * The request's startMessageId defaults to null, and the result carries a nullable
     * latestStartMessageId next to the message list.
     */
    suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequestEntity: ChatHistoryMessageRequestEntity): ChatHistoryMessageResultEntity

    suspend fun markAllMessagesAsRead(chatRoomId: String)

    suspend fun joinChatRoom(chatRoomRequest: ChatRoomRequestEntity)

    suspend fun getChatRoom(chatRoomRequest: ChatRoomRequestEntity): ChatRoomResultEntity

    suspend fun leaveChatRoom(chatRoomRequest: ChatRoomRequestEntity)

    suspend fun getChatGroupMembers(chatGroupRequest: ChatGroupRequestEntity): List<String>

    suspend fun joinChatGroup(chatGroupRequest: ChatGroupRequestEntity)

    suspend fun leaveChatGroup(chatGroupRequest: ChatGroupRequestEntity)

    /**
     * The result is nullable, so callers must handle a conversation for which no message comes
     * back.
     */
    suspend fun getLastMessage(conversationId: String): ChatMessageResultEntity?

    suspend fun getUnreadMessageCount(chatRoomId: String): Int

    /**
     * Connection events arrive only through the returned Flow, so a caller must collect it to
     * observe them.
     */
    suspend fun addConnectionListener(): Flow<ChatMessageConnectionEvent>

    suspend fun addGroupChangeListeners(): Flow<ChatGroupChangeEvent>

    /**
     * Unlike the other calls, this result is wrapped in DataEntity.
     */
    suspend fun getUserToken(): DataEntity<AgoraUserTokenResultEntity>

    suspend fun renewToken(newToken: String)
}
