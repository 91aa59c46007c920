package com.elvarix.mobileandroid.ui.chat

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import com.elvarix.mobileandroid.domain.chat.usecase.CheckChatAgentOpenedUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.SaveChatAgentRoomUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The agent chat (ChatAgentViewModel) saves the room it opens with an agent; when the chat server later answers
 * that a room is in use (416), the saved agent room tells the app it is the patient's own. Rooms are kept per email
 * and id, agent and doctor rooms apart.
 */
class ChatAgentRoomTest {

    private val agentRooms = mutableSetOf<String>()
    private val doctorRooms = mutableSetOf<String>()

    private val chat = object : ChatRepository {
        override suspend fun isDoctorChatRoomOpened(email: String, doctorId: String): Boolean = "$email-$doctorId" in doctorRooms
        override suspend fun isAgentChatRoomOpened(email: String, doctorId: String): Boolean = "$email-$doctorId" in agentRooms
        override suspend fun saveChatDoctorRoom(email: String, doctorId: String) {
            doctorRooms += "$email-$doctorId"
        }
        override suspend fun saveChatAgentRoom(email: String, doctorId: String) {
            agentRooms += "$email-$doctorId"
        }
        override suspend fun getChatToken(): String = unused()
        override suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> = unused()
        override suspend fun sendMessageViaSocket(from: String, message: String, type: Int, doctorChatId: String, roomId: String, dateTime: String, msgId: String): Unit = unused()
        override suspend fun sendMessageChat(message: String, type: SendChatType, roomId: String): ChatResponseEntity = unused()
        override suspend fun getChatRoomMessageList(roomId: String, page: Int, history: Boolean): ChatRoomContentEntity = unused()
        override suspend fun getAllChatHistory(doctorId: String): List<ChatRoomEntity> = unused()
        override suspend fun getLatestChatroom(): List<ChatRoomEntity> = unused()
        override suspend fun disconnectSocket(): Unit = unused()
        override suspend fun startNewChat(doctorId: String): ChatResponseEntity = unused()
        override fun getOpenedChatDoctorData(): ChatDoctorDataEntity? = unused()
        override suspend fun recordChatRoom(patientId: String, doctorId: String, doctorChatId: String, chatType: String, productIds: List<String>, chatRoomStartTimeUtc: String, chatRoomId: String): ChatRoomEntity = unused()
        override fun setOpenedChatDoctorData(data: ChatDoctorDataEntity?): Unit = unused()
        override suspend fun getAgentChatHistory(roomId: String, page: Int, history: Boolean): ChatRoomContentEntity = unused()
        override suspend fun chatAgentUploadFile(uploadUrl: String, patientId: String, roomId: String, fileName: String, fileType: String, file: File): ChatUploadFileEntity = unused()
        override suspend fun getChatAgentUploadFileUrl(roomId: String): String = unused()
    }

    private val profile = object : FakeProfileRepository() {
        override fun getPatientData(): PatientProfile = PatientProfile.DEFAULT.copy(email = EMAIL)
        override suspend fun getAuthEmail(): String = EMAIL
    }

    @Test
    fun aSavedAgentRoomIsFoundAsTheAgentsAndLeavesTheDoctorRoomsAlone() = runBlocking {
        SaveChatAgentRoomUseCase(chat, profile, Dispatchers.Unconfined).withErrorHandler().invoke("AGENT-1")

        val opened = CheckChatAgentOpenedUseCase(chat, profile, Dispatchers.Unconfined).withErrorHandler().invoke("AGENT-1")
        assertEquals(true, (opened as UseCaseResult.Success).data)
        assertEquals(emptySet<String>(), doctorRooms)
    }

    private companion object {
        const val EMAIL = "alya@example.com"
    }
}
