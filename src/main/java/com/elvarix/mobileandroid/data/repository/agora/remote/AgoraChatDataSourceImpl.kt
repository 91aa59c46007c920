/*
 * Implements the chat data source by passing each call straight to one of two injected
 * collaborators: the token fetch goes to the Retrofit API service, and every other call goes to
 * AgoraChatService. Request models are unpacked here, so the chat service receives plain ids and
 * tokens instead of request objects. No state is kept and no result is changed, so whatever the
 * collaborators return or throw reaches callers unchanged. Because every call forwards at once,
 * call order and session rules are those of AgoraChatService.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AgoraChatDataSourceImpl @Inject constructor(
    private val agoraChatService: AgoraChatService,
    private val agoraChatAPIService: AgoraChatAPIService
) : AgoraChatDataSource {

    /**
     * The Flow is returned as built by the service; nothing is wrapped, buffered or remapped here.
     */
    override suspend fun addConnectionListener(): Flow<AgoraChatConnectionEvent> {
        return agoraChatService.addConnectionListener()
    }

    override suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessage>> {
        return agoraChatService.initReceivedChatMessageListeners()
    }

    override suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequest: ChatHistoryMessageRequest): ChatHistoryMessageResponse {
        return agoraChatService.fetchChatMessageHistoryList(chatHistoryMessageRequest)
    }

    override suspend fun sendMessage(messageRequest: SendMessageRequest): AgoraChatSendMessageEvent {
        return agoraChatService.sendMessage(messageRequest)
    }

    override suspend fun renewToken(token: String) {
        agoraChatService.renewToken(token)
    }

    override suspend fun isLoggedInBefore(): Boolean {
        return agoraChatService.isLoggedInBefore()
    }

    /**
     * Only userId and token are read from the request and passed as separate arguments.
     */
    override suspend fun login(loginChatRequest: ChatMessageLoginRequest): AgoraChatLoginEvent {
        return agoraChatService.login(loginChatRequest.userId, loginChatRequest.token)
    }

    override suspend fun logout(unbindToken: Boolean): AgoraChatLogoutEvent {
        return agoraChatService.logout(unbindToken)
    }

    /**
     * Room calls forward only chatRoomId from the request.
     */
    override suspend fun getChatRoom(chatRoomRequest: ChatRoomRequest): ChatRoom {
        return agoraChatService.getChatRoom(chatRoomRequest.chatRoomId)
    }

    override suspend fun joinChatRoom(chatRoomRequest: ChatRoomRequest) {
        agoraChatService.joinChatRoom(chatRoomRequest.chatRoomId)
    }

    override suspend fun leaveChatRoom(chatRoomRequest: ChatRoomRequest) {
        agoraChatService.leaveChatRoom(chatRoomRequest.chatRoomId)
    }

    override suspend fun joinChatGroup(chatGroupRequest: ChatGroupRequest) {
        // Joining is the only group call that also forwards the request's userId; leaving and
        // member lookup pass only the group id.
        agoraChatService.joinChatGroup(chatGroupRequest.chatGroupId, chatGroupRequest.userId)
    }

    override suspend fun leaveChatGroup(chatGroupRequest: ChatGroupRequest) {
        agoraChatService.leaveChatGroup(chatGroupRequest.chatGroupId)
    }

    override suspend fun getChatGroupMembers(chatGroupRequest: ChatGroupRequest): List<String> {
        // The interface's getChatGroupMembers maps to the service's getChatGroupMemberList.
        return agoraChatService.getChatGroupMemberList(chatGroupRequest.chatGroupId)
    }

    /**
     * The only call that skips AgoraChatService; the backend's DataResponse wrapper comes back as
     * is, with no unwrapping or error mapping here.
     */
    override suspend fun getUserToken(): DataResponse<AgoraUserTokenResponse> {
        return agoraChatAPIService.getUserToken()
    }

    override suspend fun addGroupChangeListeners(): Flow<AgoraChatGroupChangeEvent> {
        return agoraChatService.addGroupChangeListeners()
    }

    /**
     * A null from the service passes straight through to the caller.
     */
    override suspend fun getLastMessage(conversationId: String): ChatMessage? {
        return agoraChatService.getLastMessage(conversationId)
    }

    /**
     * The token here is the one sent for push delivery, not the chat login token.
     */
    override suspend fun sendFCMTokenToAgoraServer(token: String) {
        agoraChatService.sendFCMTokenToAgoraServer(token)
    }

    override suspend fun setSilentModePushNotification() {
        agoraChatService.setSilentModePushNotification()
    }

    /**
     * chatRoomId is forwarded as given, with no check here for an empty or unknown id.
     */
    override suspend fun getUnreadMessageCount(chatRoomId: String): Int {
        return agoraChatService.getUnreadMessageCount(chatRoomId)
    }

    override suspend fun markAllMessagesAsRead(chatRoomId: String) {
        agoraChatService.markAllMessagesAsRead(chatRoomId)
    }
}
