/*
 * Contract for the chat data layer, used by both doctor chat rooms and agent chat rooms. Calls
 * either return raw response models or mapped domain entities, depending on the method. Live
 * traffic goes through a socket, with getSocketMessage for incoming events, sendMessageViaSocket
 * for outgoing ones and disconnectSocket to close it. The other calls are request and response
 * exchanges. For agent file sharing there are two calls: getAgentUploadFileUrl requests an upload
 * address for a room, and uploadFileToAgent takes an upload URL as its first argument.
 */
package com.elvarix.mobileandroid.data.repository.egeroo

import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatRoomContentResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.RecordChatRoomRequest
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.swagger.models.ChatGetUploadUrlResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse
import com.elvarix.mobileandroid.swagger.models.ChatroomPayload

import java.io.File

import kotlinx.coroutines.flow.Flow

interface ChatDataSource {
    suspend fun getLatestChatRoom(): List<ChatroomPayload>
    suspend fun getAllChatHistory(doctorId: String): List<ChatroomPayload>
    /**
     * Nullable, so callers must handle the case where no token can be obtained.
     */
    suspend fun getChatToken(): String?
    suspend fun sendMessageToChatRoom(roomId: String, type: Int, message: String): ChatResponseEntity
    /**
     * Each emission pairs a socket event with a message that can be null, since not every event
     * carries one.
     */
    suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>>
    suspend fun disconnectSocket()
    suspend fun startNewChat(doctorId: String, type: Int): ChatResponse
    suspend fun sendMessageViaSocket(
        from: String,
        message: String,
        type: Int,
        doctorId: String,
        roomId: String,
        dateTime: String,
        msgId: String,
    )
    /**
     * The page selects which slice of the room's messages to fetch, and the history flag is passed
     * through to the request.
     */
    suspend fun getChatRoomMessageList(roomId: String, page: Int, history: Boolean): ChatRoomContentResponse
    suspend fun recordChatRoom(recordChatRoomRequest: RecordChatRoomRequest): ChatRoomEntity

    suspend fun getAgentChatHistory(roomId: String, page: Int, history: Boolean): ChatRoomContentResponse

    suspend fun getAgentUploadFileUrl(roomId: String) : ChatGetUploadUrlResponse

    /**
     * The file is sent in full with the given name and MIME type, and fileType decides the content
     * type of the file part.
     */
    suspend fun uploadFileToAgent(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File
    ): ChatUploadFileResponse
}
