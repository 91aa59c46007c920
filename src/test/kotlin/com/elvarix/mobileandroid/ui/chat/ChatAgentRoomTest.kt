package com.elvarix.mobileandroid.ui.chat

import com.elvarix.mobileandroid.domain.chat.usecase.CheckChatAgentOpenedUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.SaveChatAgentRoomUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.fakes.FakeChatRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.withErrorHandler
import kotlinx.coroutines.Dispatchers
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

    private val chat = object : FakeChatRepository() {
        override suspend fun isDoctorChatRoomOpened(email: String, doctorId: String): Boolean = "$email-$doctorId" in doctorRooms
        override suspend fun isAgentChatRoomOpened(email: String, doctorId: String): Boolean = "$email-$doctorId" in agentRooms
        override suspend fun saveChatDoctorRoom(email: String, doctorId: String) {
            doctorRooms += "$email-$doctorId"
        }
        override suspend fun saveChatAgentRoom(email: String, doctorId: String) {
            agentRooms += "$email-$doctorId"
        }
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
