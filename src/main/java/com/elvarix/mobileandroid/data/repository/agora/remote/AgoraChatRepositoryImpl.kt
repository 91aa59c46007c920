/*
 * Adapts a chat data source to the domain repository contract: each method converts its domain
 * request to a DTO with toDto, delegates to the injected dataSource and converts the result back
 * with toEntity or toEntities. Event results are translated from data-layer events into domain
 * events with exhaustive when expressions, mostly one to one. Group change events are the
 * exception, where three removal causes collapse into a single OnChatEnded. Flow-returning methods
 * apply map, so conversion runs per emission inside whoever collects the flow. The class holds no
 * state of its own beyond dataSource.
 */
package com.elvarix.mobileandroid.data.repository.agora.remote

import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatConnectionEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatGroupChangeEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLoginEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLogoutEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatSendMessageEvent
import com.elvarix.mobileandroid.data.repository.agora.model.toDto
import com.elvarix.mobileandroid.data.repository.agora.model.toEntities
import com.elvarix.mobileandroid.data.repository.agora.model.toEntity
import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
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
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The injected data source is the only collaborator, and no calls are cached or reordered here.
 */
class AgoraChatRepositoryImpl @Inject constructor(
    private val dataSource: AgoraChatDataSource
) : AgoraChatRepository {
    /**
     * Each emission is a whole list of received messages, converted in one toEntities call rather
     * than message by message.
     */
    override suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessageResultEntity>> {
        return dataSource.initReceivedChatMessageListeners().map { it.toEntities() }
    }

    /**
     * The request goes out as a DTO, and the whole history result comes back as one entity.
     */
    override suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequestEntity: ChatHistoryMessageRequestEntity): ChatHistoryMessageResultEntity {
        return dataSource.fetchChatMessageHistoryList(chatHistoryMessageRequestEntity.toDto())
            .toEntity()
    }

    override suspend fun sendMessage(sendMessageRequestEntity: ChatMessageBodyEntity): ChatMessageSendEvent {
        // As a when expression this must be exhaustive, so adding a new subtype to the data-layer
        // send event forces a matching branch here. The original message is converted back and
        // returned together with the data source's timestamp.
        return when (val response = dataSource.sendMessage(sendMessageRequestEntity.toDto())) {
            is AgoraChatSendMessageEvent.OnMessageSent -> ChatMessageSendEvent.OnMessageSent(
                sendMessageRequestEntity = response.sendMessageRequest.toEntity(),
                timestamp = response.timestamp
            )
        }
    }

    override suspend fun addConnectionListener(): Flow<ChatMessageConnectionEvent> {
        // Both error-carrying events are turned into a ElvarixException whose first argument is the
        // numeric error code as text.
        return dataSource.addConnectionListener().map {
            // The when runs per emitted event. Because it is an expression returning the mapped
            // value, any new connection event added on the data side must be handled here before
            // this compiles.
            when (it) {
                AgoraChatConnectionEvent.OnConnected -> ChatMessageConnectionEvent.OnConnected
                is AgoraChatConnectionEvent.OnDisconnected ->
                    ChatMessageConnectionEvent.OnDisconnected(
                        ElvarixException(
                            it.error.code.toString(),
                            "${it.error.code}: ${it.error.errorMessage}"
                        )
                    )
                is AgoraChatConnectionEvent.OnLogout ->
                    ChatMessageConnectionEvent.OnLogout(
                        ElvarixException(
                            it.error.code.toString(),
                            "${it.error.code}: ${it.error.errorMessage}"
                        )
                    )
                // The token events carry no error payload and pass through unchanged. renewToken
                // below is the method in this class that accepts a new token string.
                AgoraChatConnectionEvent.OnTokenExpired -> ChatMessageConnectionEvent.OnTokenExpired
                AgoraChatConnectionEvent.OnTokenWillExpire -> ChatMessageConnectionEvent.OnTokenWillExpire
            }
        }
    }

    /**
     * The Boolean is returned as is, with no mapping.
     */
    override suspend fun isLoggedInBefore(): Boolean {
        return dataSource.isLoggedInBefore()
    }

    override suspend fun login(loginEntity: ChatMessageLoginRequestEntity): ChatMessageLoginEvent {
        // The data source's login result is matched only to pick the domain event. The login
        // request itself is sent as a DTO.
        return when (dataSource.login(loginEntity.toDto())) {
            AgoraChatLoginEvent.OnAlreadyLoggedIn -> ChatMessageLoginEvent.OnAlreadyLoggedIn
            AgoraChatLoginEvent.OnLoginSuccess -> ChatMessageLoginEvent.OnLoginSuccess
        }
    }

    /**
     * unbindToken is forwarded unchanged. Already-logged-out is reported as its own event rather
     * than as an error.
     */
    override suspend fun logout(unbindToken: Boolean): ChatMessageLogoutEvent {
        return when (dataSource.logout(unbindToken)) {
            AgoraChatLogoutEvent.OnAlreadyLogout -> ChatMessageLogoutEvent.OnAlreadyLogout
            AgoraChatLogoutEvent.OnLogoutSuccess -> ChatMessageLogoutEvent.OnLogoutSuccess
        }
    }

    /**
     * The token string is passed to the data source without conversion.
     */
    override suspend fun renewToken(newToken: String) {
        dataSource.renewToken(newToken)
    }

    /**
     * Only this room call returns a result; join and leave below return nothing.
     */
    override suspend fun getChatRoom(chatRoomRequest: ChatRoomRequestEntity): ChatRoomResultEntity {
        return dataSource.getChatRoom(chatRoomRequest.toDto())
            .toEntity()
    }

    override suspend fun joinChatRoom(chatRoomRequest: ChatRoomRequestEntity) {
        dataSource.joinChatRoom(chatRoomRequest.toDto())
    }

    override suspend fun leaveChatRoom(chatRoomRequest: ChatRoomRequestEntity) {
        dataSource.leaveChatRoom(chatRoomRequest.toDto())
    }

    override suspend fun joinChatGroup(chatGroupRequest: ChatGroupRequestEntity) {
        dataSource.joinChatGroup(chatGroupRequest.toDto())
    }

    override suspend fun leaveChatGroup(chatGroupRequest: ChatGroupRequestEntity) {
        dataSource.leaveChatGroup(chatGroupRequest.toDto())
    }

    /**
     * Member identifiers come back as plain strings, so the list is returned without conversion.
     */
    override suspend fun getChatGroupMembers(chatGroupRequest: ChatGroupRequestEntity): List<String> {
        return dataSource.getChatGroupMembers(chatGroupRequest.toDto())
    }

    /**
     * The whole DataEntity wrapper is converted, not just its payload.
     */
    override suspend fun getUserToken(): DataEntity<AgoraUserTokenResultEntity> {
        return dataSource.getUserToken().toEntity()
    }

    override suspend fun addGroupChangeListeners(): Flow<ChatGroupChangeEvent> {
        return dataSource.addGroupChangeListeners().map {
            when (it) {
                AgoraChatGroupChangeEvent.None -> ChatGroupChangeEvent.None
                // For example, an OnUserRemoved event and an OnGroupDestroyed event both reach the
                // domain as OnChatEnded, so collectors cannot tell which cause ended the chat.
                // None is kept as its own value.
                AgoraChatGroupChangeEvent.OnExpertExited,
                AgoraChatGroupChangeEvent.OnGroupDestroyed,
                AgoraChatGroupChangeEvent.OnUserRemoved -> ChatGroupChangeEvent.OnChatEnded
            }
        }
    }

    /**
     * The safe call returns null without converting when the conversation has no last message from
     * the data source.
     */
    override suspend fun getLastMessage(conversationId: String): ChatMessageResultEntity? {
        return dataSource.getLastMessage(conversationId)?.toEntity()
    }

    /**
     * The token string is forwarded untouched.
     */
    override suspend fun sendFCMTokenToAgoraServer(token: String) {
        dataSource.sendFCMTokenToAgoraServer(token)
    }

    override suspend fun setSilentModePushNotification() {
        dataSource.setSilentModePushNotification()
    }

    /**
     * The count comes straight from the data source for the given room id.
     */
    override suspend fun getUnreadMessageCount(chatRoomId: String): Int {
        return dataSource.getUnreadMessageCount(chatRoomId)
    }

    /**
     * Returning the Unit result of the data source call is the same as just calling it.
     */
    override suspend fun markAllMessagesAsRead(chatRoomId: String) {
        return dataSource.markAllMessagesAsRead(chatRoomId)
    }
}
