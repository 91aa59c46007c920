/*
 * Declares the chat data contract that the domain layer calls: fetching a chat token, collecting
 * socket events as a flow, sending messages over the socket or as a request, paging room and agent
 * histories, recording and listing chat rooms, and uploading files for agent chats. It also keeps
 * per-email, per-doctor flags saying whether a doctor or agent room was opened, and a
 * non-suspending slot for the currently opened doctor chat data. Every member except that slot's
 * getter and setter is suspending.
 */
package com.elvarix.mobileandroid.domain.chat

import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import java.io.File
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    suspend fun getChatToken(): String
    /**
     * Each emitted pair carries an event and a nullable message, so collectors must handle events
     * that arrive without a ChatMessageEntity.
     */
    suspend fun getSocketMessage(
        chatWithDoctor: Boolean
    ): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>>

    /**
     * The message type is a raw Int here, unlike sendMessageChat, which takes SendChatType.
     */
    suspend fun sendMessageViaSocket(
        from: String,
        message: String,
        type: Int,
        doctorChatId: String,
        roomId: String,
        dateTime: String,
        msgId: String
    )

    suspend fun sendMessageChat(
        message: String,
        type: SendChatType,
        roomId: String
    ): ChatResponseEntity

    /**
     * Paged by page with a history flag; getAgentChatHistory takes the same three arguments and
     * returns the same type.
     */
    suspend fun getChatRoomMessageList(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentEntity

    suspend fun getAllChatHistory(doctorId: String): List<ChatRoomEntity>
    suspend fun getLatestChatroom(): List<ChatRoomEntity>
    suspend fun disconnectSocket()

    suspend fun startNewChat(doctorId: String): ChatResponseEntity
    fun getOpenedChatDoctorData(): ChatDoctorDataEntity?
    suspend fun recordChatRoom(
        patientId: String,
        doctorId: String,
        doctorChatId: String,
        chatType: String,
        productIds: List<String>,
        chatRoomStartTimeUtc: String,
        chatRoomId: String
    ): ChatRoomEntity

    /**
     * Counterpart of getOpenedChatDoctorData; null is accepted, so the slot can be cleared.
     */
    fun setOpenedChatDoctorData(data: ChatDoctorDataEntity?)

    suspend fun isDoctorChatRoomOpened(email: String, doctorId: String): Boolean
    suspend fun isAgentChatRoomOpened(email: String, doctorId: String): Boolean
    suspend fun saveChatDoctorRoom(email: String, doctorId: String)
    suspend fun saveChatAgentRoom(email: String, doctorId: String)
    suspend fun getAgentChatHistory(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentEntity

    suspend fun chatAgentUploadFile(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File
    ): ChatUploadFileEntity

    suspend fun getChatAgentUploadFileUrl(roomId: String): String
}
