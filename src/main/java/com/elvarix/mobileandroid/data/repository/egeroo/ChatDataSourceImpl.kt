/*
 * Implements the chat data contract by delegating to three Retrofit-style services and one
 * injected socket. Most methods only build a request model from their arguments, call one service
 * and return the result, sometimes mapped to an entity. The chat token is cached in shared
 * preferences, so only the first successful fetch reaches the network. Outgoing socket messages
 * are turned into JSON and emitted without waiting for an acknowledgement. The agent upload path
 * builds a multipart body from a file on disk.
 */
package com.elvarix.mobileandroid.data.repository.egeroo

import com.elvarix.mobileandroid.data.di.modules.SocketModule
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatAgentChatHistoryRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatEvent
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatMessageRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.asString
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatRoomContentResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.EgerooChatMessageListRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.EgerooSendSubsequenceMessageRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.EgerooStartChatRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.GetUploadUrlRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.RecordChatRoomRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.toChatRoomEntity
import com.elvarix.mobileandroid.data.repository.egeroo.remote.ChatAgentService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.ChatService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.EgerooChatService
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.swagger.models.ChatGetUploadUrlResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse
import com.elvarix.mobileandroid.swagger.models.ChatroomPayload

import com.google.gson.Gson
import io.socket.client.Socket
import org.json.JSONObject

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The socket comes in under the ChatDoctorSocket qualifier, so it is the one bound to that
 * qualifier in SocketModule.
 */
class ChatDataSourceImpl @Inject constructor(
    private val commonSharePreferences: CommonSharedPreferences,
    private val chatService: ChatService,
    private val chatAgentService: ChatAgentService,
    private val egerooChatService: EgerooChatService,
    @SocketModule.ChatDoctorSocket private val socket: Socket
) : ChatDataSource {
    override suspend fun getLatestChatRoom(): List<ChatroomPayload> {
        return chatService.getLatestChatRoom()
    }

    override suspend fun getAllChatHistory(doctorId: String): List<ChatroomPayload> {
        // Returns a mutable copy of the service list, which leaves the service's own list
        // unchanged.
        return chatService.getAllChatHistory(doctorId).toMutableList()
    }

    /**
     * Reads the cached token first and calls the network only when nothing is stored under
     * "egeroo_chat_token". For example, on a first call with nothing stored, the service returns
     * "abc", which is then saved, and the next call returns "abc" without a request. A null or
     * empty token from the service is returned but not saved, so the next call asks the network
     * again.
     */
    override suspend fun getChatToken(): String? {
        val token =
            commonSharePreferences.getString("egeroo_chat_token")
                ?: chatService.getChatToken().token
        if (!token.isNullOrEmpty()) {
            commonSharePreferences.setString("egeroo_chat_token", token)
        }
        return token
    }

    override suspend fun sendMessageToChatRoom(
        roomId: String,
        type: Int,
        message: String
    ): ChatResponseEntity {
        val payload = EgerooSendSubsequenceMessageRequest(
            roomId,
            type,
            message
        )
        return egerooChatService.sendSubsequentMessageToEgerooChatRoom(payload)
    }

    override suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {
        TODO("Not yet implemented")
    }

    override suspend fun disconnectSocket() {
        TODO("Not yet implemented")
    }

    /**
     * Every new room opens with the fixed first message "Hi", sent with the caller's type.
     */
    override suspend fun startNewChat(doctorId: String, type: Int): ChatResponse {
        return egerooChatService.startNewEgerooChatRoom(
            EgerooStartChatRequest(
                doctorId = doctorId,
                type = type,
                message = "Hi"
            )
        )
    }

    override suspend fun sendMessageViaSocket(
        from: String,
        message: String,
        type: Int,
        doctorId: String,
        roomId: String,
        dateTime: String,
        msgId: String
    ) {
        // The arguments are positional, so their order must follow ChatMessageRequest's
        // constructor, which here takes dateTime before roomId.
        val data = ChatMessageRequest(from, message, type, doctorId, dateTime, roomId, msgId)
        // Gson turns the request into a JSON string, and JSONObject parses it back so the socket
        // sends it as a JSON object under the CHAT event name. No acknowledgement is awaited.
        socket.emit(ChatEvent.CHAT.asString(), JSONObject(Gson().toJson(data)))
    }

    override suspend fun getChatRoomMessageList(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentResponse {
        // The room id travels in the request's id field.
        return egerooChatService.getChatMessages(
            EgerooChatMessageListRequest(
                id = roomId,
                page = page,
                history = history
            )
        )
    }

    override suspend fun recordChatRoom(recordChatRoomRequest: RecordChatRoomRequest): ChatRoomEntity {
        // The service response is turned into a ChatRoomEntity by the toChatRoomEntity mapper.
        return chatService.recordNewChatroom(recordChatRoomRequest).toChatRoomEntity()
    }

    override suspend fun getAgentChatHistory(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentResponse {
        // Positional arguments: room id, page, then history flag.
        return chatAgentService.getChatHistory(ChatAgentChatHistoryRequest(roomId, page, history))
    }

    /**
     * Wraps the room id in a GetUploadUrlRequest for the agent service.
     */
    override suspend fun getAgentUploadFileUrl(roomId: String): ChatGetUploadUrlResponse {
        return chatAgentService.getUploadUrl(GetUploadUrlRequest(roomId))
    }

    override suspend fun uploadFileToAgent(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File
    ): ChatUploadFileResponse {
        // The patient and room ids become plain form parts typed multipart/form-data.
        val requestPatientId = patientId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestRoomId = roomId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // If fileType is not a valid media type, toMediaTypeOrNull gives null and the file part is
        // sent without a content type.
        val requestFile = file.asRequestBody(fileType.toMediaTypeOrNull())
        // The part is named "file" and carries the caller's file name, separate from the name of
        // the file on disk.
        val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
        // The patient id goes to the service twice, once as the raw string and once as the form
        // part.
        return chatAgentService.uploadFile(
            patientId,
            uploadUrl,
            requestPatientId,
            requestRoomId,
            body
        )
    }
}
