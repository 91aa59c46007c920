/*
 * ChatRepositoryImpl fulfils the chat repository by passing REST-style calls to ChatDataSource and
 * real-time traffic to ChatSocketDataSource, mapping most raw results to domain entities on the
 * way out. It also keeps small chat state in shared preferences: the opened doctor chat data,
 * stored as JSON, and two independent lists of "email-doctorId" strings, one for doctor rooms and
 * one for agent rooms. Each list is written by a save method and read back by the matching
 * "opened" check, so a check only returns true after the corresponding save has run.
 */
package com.elvarix.mobileandroid.data.repository.egeroo

import com.google.gson.GsonBuilder
import com.elvarix.mobileandroid.data.repository.doctor.model.toChatUploadFileEntity
import com.elvarix.mobileandroid.data.repository.egeroo.model.RecordChatRoomRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.toChatRoomEntity
import com.elvarix.mobileandroid.data.repository.egeroo.model.toEntity
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import kotlinx.coroutines.flow.Flow
import java.io.File

class ChatRepositoryImpl(
    private val chatDataSource: ChatDataSource,
    private val chatSocketDataSource: ChatSocketDataSource,
    private val commonSharedPreferences: CommonSharedPreferences
) : ChatRepository {
    /**
     * Each constant is a distinct preference key; PREFERENCE_OPENED_CHAT_ROOM_ID holds the whole
     * ChatDoctorDataEntity, not only an identifier.
     */
    companion object {
        private const val PREFERENCE_OPENED_CHAT_ROOM_ID = "preference_already_chat_room"
        private const val PREFERENCE_OPENED_CHAT_ROOM_AGENT = "preference_opened_chat_room_agent"
        private const val PREFERENCE_OPENED_CHAT_ROOM_DOCTOR = "preference_opened_chat_room"
    }

    override fun setOpenedChatDoctorData(data: ChatDoctorDataEntity?) {
        commonSharedPreferences.put(PREFERENCE_OPENED_CHAT_ROOM_ID, data)
    }

    override fun getOpenedChatDoctorData(): ChatDoctorDataEntity? {
        val data = commonSharedPreferences.getPref().getString(PREFERENCE_OPENED_CHAT_ROOM_ID, null)
        // When nothing is stored, getString returns null and Gson's fromJson returns null for a
        // null string, so the method yields null instead of throwing.
        return GsonBuilder().create().fromJson(data, ChatDoctorDataEntity::class.java)
    }

    override suspend fun getLatestChatroom(): List<ChatRoomEntity> {
        return chatDataSource.getLatestChatRoom().map { it.toChatRoomEntity() }
    }

    override suspend fun getAllChatHistory(doctorId: String): List<ChatRoomEntity> {
        return chatDataSource.getAllChatHistory(doctorId).map { it.toChatRoomEntity() }
    }

    override suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {
        return chatSocketDataSource.getSocketMessage(chatWithDoctor)
    }

    override suspend fun disconnectSocket() {
        chatSocketDataSource.disconnectSocket()
    }

    override suspend fun getChatToken(): String {
        // A null token from the data source becomes an empty string, so callers must treat "" as
        // missing.
        return chatDataSource.getChatToken().orEmpty()
    }

    override suspend fun sendMessageChat(
        message: String,
        type: SendChatType,
        roomId: String
    ): ChatResponseEntity {
        // The argument order here is roomId, type id, message, unlike this method's own parameter
        // order, and the result is returned without an entity mapping.
        return chatDataSource.sendMessageToChatRoom(roomId,type.id, message)
    }

    override suspend fun startNewChat(doctorId: String): ChatResponseEntity {
        // Every new chat is started with the GENERAL type id, whatever kind of chat follows.
        return chatDataSource.startNewChat(doctorId, SendChatType.GENERAL.id).toEntity()
    }

    override suspend fun sendMessageViaSocket(
        from: String,
        message: String,
        type: Int,
        doctorChatId: String,
        roomId: String,
        dateTime: String,
        msgId: String
    ) {
        return chatSocketDataSource.sendMessageViaSocket(from, message,type, doctorChatId,roomId, dateTime,msgId)
    }

    override suspend fun getChatRoomMessageList(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentEntity {
        return chatDataSource.getChatRoomMessageList(roomId, page, history).toEntity()
    }

    override suspend fun recordChatRoom(
        patientId: String,
        doctorId: String,
        doctorChatId: String,
        chatType: String,
        productIds: List<String>,
        chatRoomStartTimeUtc: String,
        chatRoomId: String
    ) :ChatRoomEntity{
        // The request is built positionally, so productIds goes last to match the constructor even
        // though it is the fifth parameter here; the data source result is returned as is.
        return chatDataSource.recordChatRoom(
            RecordChatRoomRequest(
                patientId,
                doctorId,
                doctorChatId,
                chatType,
                chatRoomStartTimeUtc,
                chatRoomId,
                productIds
            )
        )
    }

    // Keeps a single "email-doctorId" entry per email in the stored list.
    override suspend fun saveChatDoctorRoom(email: String, doctorId: String) {
        val data = commonSharedPreferences.getPref().getString(PREFERENCE_OPENED_CHAT_ROOM_DOCTOR, null)
        // Gson parses into a raw List and the cast to List<String> is unchecked; a missing entry
        // gives null, which becomes an empty list.
        val chatRoom = GsonBuilder().create().fromJson(data, List::class.java) as List<String>? ?: arrayListOf()
        // Any entry starting with the email and its separator is dropped before the new pair is
        // added, so saving another doctor for the same email replaces the old one.
        val otherEmailChatRooms = chatRoom.filter {
            !it.startsWith("$email-")
        }
        val newChatRoom = otherEmailChatRooms + ("$email-$doctorId")
        commonSharedPreferences.put(PREFERENCE_OPENED_CHAT_ROOM_DOCTOR, newChatRoom)
    }

    override suspend fun isDoctorChatRoomOpened(email: String, doctorId: String): Boolean {
        val data = commonSharedPreferences.getPref().getString(PREFERENCE_OPENED_CHAT_ROOM_DOCTOR, null)
        val chatRoom = GsonBuilder().create().fromJson(data, List::class.java) as List<String>? ?: arrayListOf()
        // An exact string match is needed, and because saving keeps one entry per email, this is
        // true only for the most recently saved doctor for that email.
        return chatRoom.any {
            it == "$email-$doctorId"
        }
    }

    // Keeps a single "email-doctorId" entry per email in the stored list.
    override suspend fun saveChatAgentRoom(email: String, doctorId: String) {
        val data = commonSharedPreferences.getPref().getString(PREFERENCE_OPENED_CHAT_ROOM_AGENT, null)
        val chatRoom = GsonBuilder().create().fromJson(data, List::class.java) as List<String>? ?: arrayListOf()
        // This is the same replace-per-email logic as the doctor list, but it uses the agent key,
        // so saving an agent room never touches doctor entries.
        val otherEmailChatRooms = chatRoom.filter {
            !it.startsWith("$email-")
        }
        val newChatRoom = otherEmailChatRooms + ("$email-$doctorId")
        commonSharedPreferences.put(PREFERENCE_OPENED_CHAT_ROOM_AGENT, newChatRoom)
    }

    override suspend fun isAgentChatRoomOpened(email: String, doctorId: String): Boolean {
        val data = commonSharedPreferences.getPref().getString(PREFERENCE_OPENED_CHAT_ROOM_AGENT, null)
        val chatRoom = GsonBuilder().create().fromJson(data, List::class.java) as List<String>? ?: arrayListOf()
        // Only the agent list is searched, so a pair saved through saveChatDoctorRoom returns
        // false here.
        return chatRoom.any {
            it == "$email-$doctorId"
        }
    }

    override suspend fun getAgentChatHistory(roomId: String, page: Int, history: Boolean): ChatRoomContentEntity {
        return chatDataSource.getAgentChatHistory(roomId, page, history).toEntity()
    }

    override suspend fun getChatAgentUploadFileUrl(roomId: String): String {
        // A missing link URL becomes an empty string rather than null.
        return chatDataSource.getAgentUploadFileUrl(roomId).linkUrl.orEmpty()
    }

    override suspend fun chatAgentUploadFile(
        uploadUrl : String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File
    ): ChatUploadFileEntity {
        // The !! throws a NullPointerException if the mapper returns null, so a failed mapping
        // surfaces as an exception to the caller.
        return chatDataSource.uploadFileToAgent(uploadUrl, patientId, roomId, fileName, fileType, file).toChatUploadFileEntity()!!
    }
}
