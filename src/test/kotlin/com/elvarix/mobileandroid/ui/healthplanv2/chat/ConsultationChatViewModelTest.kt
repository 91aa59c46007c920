/*
 * Tests ConsultationChatViewModel against ChatServer, a fake Agora repository that serves history
 * pages and counts logins, logouts and group joins. Every use case the view model gets wraps that
 * one server, so each counter reflects all of the view model's calls. Three behaviours are
 * covered. An end_consultation command logs the user out while other commands do not. Older
 * history pages are placed in front of the loaded messages, with the state moving from APPENDING
 * to FINISHED. A history failure coded "201" leads to a new login, a rejoin of the group and a
 * retry, while any other failure surfaces as an Error state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.lifecycle.SavedStateHandle
import com.chuckerteam.chucker.api.ChuckerCollector
import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageLoginRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatTypeEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLoginEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLogoutEvent
import com.elvarix.mobileandroid.domain.agora.usecase.GetAgoraChatMessageHistoryUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.GetLatestMessageUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.InitAgoraChatGroupListenerUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.InitAgoraChatMessageUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.IsLoggedInBeforeUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.JoinAgoraChatGroupUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LeaveAgoraChatGroupUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.MarkAgoraChatAsReadUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.ReceiveAgoraChatMessageUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.RenewAgoraChatTokenUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.SendAgoraChatMessageUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.chat.entity.AgoraUserTokenResultEntity
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase
import com.elvarix.mobileandroid.domain.login.usecase.SaveNotificationTokenUseCase
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.fakes.FakeAgoraChatRepository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatUIState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.galralin.patient.mobileandroid.domain.firebase.FirebaseMessagingTokenService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Live chat with a health coach: the chat ends on the coach's command, loads older pages in front, and logs in again when the chat server says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsultationChatViewModelTest {

    /**
     * The rule swaps the main dispatcher for the view model's coroutines; each test waits on its
     * settleUntil, labelled for the state it expects, instead of a fixed delay.
     */
    @get:Rule
    val main = MainDispatcherRule()

    /** The chat server as the app's Agora repository reaches it. */
    private class ChatServer : FakeAgoraChatRepository() {
        // An unlimited channel lets trySend from the test always succeed at once, even before the
        // view model has started collecting.
        val received = Channel<List<ChatMessageResultEntity>>(Channel.UNLIMITED)
        // Requests are recorded in order, so a test can check both the sequence of start ids and
        // how many retries happened.
        val historyAsked = mutableListOf<ChatHistoryMessageRequestEntity>()
        // History pages are keyed by startMessageId, and the null key is the first page; getValue
        // throws for any start id the test did not register.
        val history = mutableMapOf<String?, ChatHistoryMessageResultEntity>()
        // The flag starts false and only login sets it, so history is refused until the view model
        // logs in or the test sets it.
        var loggedIn = false
        var logouts = 0
        var logins = 0
        val joined = mutableListOf<String>()

        override suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessageResultEntity>> = received.receiveAsFlow()
        override suspend fun addConnectionListener(): Flow<ChatMessageConnectionEvent> = flowOf(ChatMessageConnectionEvent.OnConnected)
        // Each logout is counted, and the end-consultation test expects exactly one.
        override suspend fun logout(unbindToken: Boolean): ChatMessageLogoutEvent = ChatMessageLogoutEvent.OnLogoutSuccess.also { logouts++ }
        override suspend fun isLoggedInBefore(): Boolean = loggedIn
        override suspend fun getUserToken() = DataEntity(data = AgoraUserTokenResultEntity("chat-token"))
        override suspend fun login(loginEntity: ChatMessageLoginRequestEntity): ChatMessageLoginEvent {
            // Logging in also marks the user as logged in, which lets the retried history fetch
            // succeed.
            logins++
            loggedIn = true
            return ChatMessageLoginEvent.OnLoginSuccess
        }
        override suspend fun joinChatGroup(chatGroupRequest: ChatGroupRequestEntity) {
            // Joined group ids are kept in order, so a test can check that the rejoin targets the
            // right group.
            joined += chatGroupRequest.chatGroupId
        }
        override suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequestEntity: ChatHistoryMessageRequestEntity): ChatHistoryMessageResultEntity {
            historyAsked += chatHistoryMessageRequestEntity
            // the chat SDK's failure as the app's chat service raises it: the SDK's text is the cause
            if (!loggedIn) throw Exception("201", Throwable("User is not logged in"))
            return history.getValue(chatHistoryMessageRequestEntity.startMessageId)
        }
    }

    private val server = ChatServer()

    /**
     * A null chatGroupId leaves Param without a chat group. The expert id "EXP-1" becomes the
     * conversation id of history requests. The server parameter lets a test swap in a different
     * repository.
     */
    private fun viewModel(chatGroupId: String? = null, server: FakeAgoraChatRepository = this.server): ConsultationChatViewModel {
        val profile = FakeProfileRepository()
        val param = Param(chatGroupId?.let(::ChatGroupModel), ExpertModel("EXP-1", "Coach Rina", "", "coach"), healthPlanSubscriptionId = "SUB-1")
        return ConsultationChatViewModel(
            permissionRepository = object : PermissionRepository {
                override fun addPermissionRequest(permission: String) = unused()
                override fun getPermissionRequested(permission: String): Boolean = unused()
            },
            initAgoraChatMessageUseCase = InitAgoraChatMessageUseCase(server).withErrorHandler(),
            isLoggedInBeforeUseCase = IsLoggedInBeforeUseCase(server).withErrorHandler(),
            loginAgoraChatUseCase = LoginAgoraChatUseCase(server, profile).withErrorHandler(),
            logoutAgoraChatUseCase = LogoutAgoraChatUseCase(server).withErrorHandler(),
            renewAgoraChatTokenUseCase = RenewAgoraChatTokenUseCase(server).withErrorHandler(),
            receiveAgoraChatMessageUseCase = ReceiveAgoraChatMessageUseCase(server).withErrorHandler(),
            getAgoraChatMessageHistoryUseCase = GetAgoraChatMessageHistoryUseCase(server).withErrorHandler(),
            sendAgoraChatMessageUseCase = SendAgoraChatMessageUseCase(server).withErrorHandler(),
            joinAgoraChatGroupUseCase = JoinAgoraChatGroupUseCase(server, profile).withErrorHandler(),
            leaveAgoraChatGroupUseCase = LeaveAgoraChatGroupUseCase(server, profile).withErrorHandler(),
            initAgoraChatGroupListenerUseCase = InitAgoraChatGroupListenerUseCase(server).withErrorHandler(),
            getLatestMessageUseCase = GetLatestMessageUseCase(server).withErrorHandler(),
            sendFCMTokenToAgoraServerUseCase = SendFCMTokenToAgoraServerUseCase(server).withErrorHandler(),
            markAgoraChatAsReadUseCase = MarkAgoraChatAsReadUseCase(server).withErrorHandler(),
            getFirebaseMessagingTokenUseCase = GetFirebaseMessagingTokenUseCase(
                object : FirebaseMessagingTokenService {
                    override suspend fun getToken(): String = unused()
                },
                SaveNotificationTokenUseCase(FakeLoginRepository()).withErrorHandler()
            ).withErrorHandler(),
            chuckerCollector = ChuckerCollector(RuntimeEnvironment.getApplication()),
            savedStateHandle = SavedStateHandle(mapOf("param" to param))
        )
    }

    /**
     * The message is an incoming text from the coach, not sent by the user; its timestamp is the
     * value the paging test uses to check order.
     */
    private fun message(text: String, at: Long) =
        ChatMessageResultEntity(ChatMessageBodyEntity.TextMessageEntity(text, "EXP-1", ChatTypeEntity.DIRECT), isSent = false, timestamp = at)

    /**
     * A command message whose action string names the command, with timestamp 0.
     */
    private fun command(action: String) =
        ChatMessageResultEntity(ChatMessageBodyEntity.CmdMessageEntity(action, "EXP-1", ChatTypeEntity.DIRECT), isSent = false, timestamp = 0)

    @Test
    fun theCoachsEndConsultationCommandEndsTheChatAndOtherCommandsDoNot() {
        val chat = viewModel()
        // The listener must be started so the view model collects what the test sends on the
        // channel.
        chat.initMessageReceivedListener()

        server.received.trySend(listOf(message("How did the run go?", 1), command("typing")))
        // Waiting for two entries means the typing command is kept in chatMessages alongside the
        // text.
        main.settleUntil("the message") { chat.dataState.value.chatMessages.size == 2 }
        assertFalse(chat.isActionConsultationEndedReceive.value)
        assertEquals(0, server.logouts)

        server.received.trySend(listOf(command("end_consultation")))
        // The test waits for the logout to finish, then checks that the end flag is set and
        // exactly one logout happened.
        main.settleUntil("the chat's end") { chat.isLoggedOut.value }
        assertTrue(chat.isActionConsultationEndedReceive.value)
        assertEquals(1, server.logouts)
    }

    @Test
    fun olderHistoryPagesGoInFrontOfTheLoadedMessagesUntilNoOlderPageIsLeft() {
        // The user is already logged in, so the first fetch succeeds with no login step.
        server.loggedIn = true
        // The first page (null start id) holds the newer messages c and d and points to the older
        // page with "m-3"; that older page returns null, meaning nothing older is left.
        server.history[null] = ChatHistoryMessageResultEntity(listOf(message("c", 3), message("d", 4)), latestStartMessageId = "m-3")
        server.history["m-3"] = ChatHistoryMessageResultEntity(listOf(message("a", 1), message("b", 2)), latestStartMessageId = null)
        val chat = viewModel()

        chat.getChatMessageHistoryList()
        // A page that still points to an older page leaves the state at APPENDING.
        main.settleUntil("the first page") { chat.messageHistoryState.value == ConsultationMessageHistoryState.APPENDING }
        assertEquals("m-3", chat.dataState.value.latestMessageId)

        // The stored pointer is passed back, just as scrolling to the top would request the next
        // older page.
        chat.getChatMessageHistoryList(startMessageId = chat.dataState.value.latestMessageId)
        main.settleUntil("the last page") { chat.messageHistoryState.value == ConsultationMessageHistoryState.FINISHED }
        // Timestamps 1 to 4 show that the older page was placed before the first one.
        assertEquals(listOf(1L, 2L, 3L, 4L), chat.dataState.value.chatMessages.map { it.timestamp })
        assertEquals(listOf(null, "m-3"), server.historyAsked.map { it.startMessageId })
        assertEquals("EXP-1", server.historyAsked.first().conversationId)
        assertEquals(ConsultationChatUIState.Success, chat.uiState.value)
    }

    @Test
    fun historyRefusedForALoggedOutUserLogsInAgainAndRejoinsTheGroupWhileOtherFailuresShowTheError() {
        // loggedIn stays false, so the first fetch throws the "201" failure.
        server.history[null] = ChatHistoryMessageResultEntity(listOf(message("hello", 1)), latestStartMessageId = null)
        val chat = viewModel(chatGroupId = "GROUP-9")
        chat.initChatListeners()

        chat.getChatMessageHistoryList()
        main.settleUntil("the history after logging in again") { chat.dataState.value.chatMessages.size == 1 }
        assertEquals(1, server.logins)
        assertEquals(listOf("GROUP-9"), server.joined)
        // Two requests were made, the refused one and its retry after login.
        assertEquals(2, server.historyAsked.size)

        // This separate repository fails every history fetch with a non-"201" code.
        val other = object : FakeAgoraChatRepository() {
            override suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequestEntity: ChatHistoryMessageRequestEntity) =
                throw Exception("500", Throwable("Server busy"))
        }
        val failing = viewModel(server = other)
        failing.getChatMessageHistoryList()
        main.settleUntil("the error") { failing.uiState.value is ConsultationChatUIState.Error }
        // The description comes from the cause's text, not from the "500" code.
        assertEquals("Server busy", (failing.uiState.value as ConsultationChatUIState.Error).exception.description)
    }
}
