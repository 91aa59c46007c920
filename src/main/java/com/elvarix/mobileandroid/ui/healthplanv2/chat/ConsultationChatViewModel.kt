/*
 * Runs a consultation chat screen on top of the Agora chat use cases. It picks a group or direct
 * conversation from the navigation arguments, logs in, waits for a connection, then joins the
 * group or loads history, and sends and receives messages. The UI reads state through StateFlows.
 * _chatMessageList is the in-memory message list: history pages are inserted at its front, sent
 * messages are appended, and each change is republished as a copy in dataState. Login, logout and
 * re-login chain through callbacks: errorTryAgain logs out and then calls tryLogin, and a "User is
 * not logged in" error from history or join also calls tryLogin.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chuckerteam.chucker.api.ChuckerCollector
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatTypeEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLoginEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLogoutEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageSendEvent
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
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.doOnError
import com.elvarix.mobileandroid.domain.common.doOnLoading
import com.elvarix.mobileandroid.domain.common.doOnSuccess
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatDataState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatUIState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.utils.DataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The conversation id and chat type are fixed when the ViewModel is constructed, so every send,
 * history, join, leave and read call in one instance targets the same conversation.
 */
@HiltViewModel
class ConsultationChatViewModel @Inject constructor(
    private val permissionRepository: PermissionRepository,
    private val initAgoraChatMessageUseCase: InitAgoraChatMessageUseCase,
    private val isLoggedInBeforeUseCase: IsLoggedInBeforeUseCase,
    private val loginAgoraChatUseCase: LoginAgoraChatUseCase,
    private val logoutAgoraChatUseCase: LogoutAgoraChatUseCase,
    private val renewAgoraChatTokenUseCase: RenewAgoraChatTokenUseCase,
    private val receiveAgoraChatMessageUseCase: ReceiveAgoraChatMessageUseCase,
    private val getAgoraChatMessageHistoryUseCase: GetAgoraChatMessageHistoryUseCase,
    private val sendAgoraChatMessageUseCase: SendAgoraChatMessageUseCase,
    private val joinAgoraChatGroupUseCase: JoinAgoraChatGroupUseCase,
    private val leaveAgoraChatGroupUseCase: LeaveAgoraChatGroupUseCase,
    private val initAgoraChatGroupListenerUseCase: InitAgoraChatGroupListenerUseCase,
    private val getLatestMessageUseCase: GetLatestMessageUseCase,
    internal val sendFCMTokenToAgoraServerUseCase: SendFCMTokenToAgoraServerUseCase,
    private val markAgoraChatAsReadUseCase: MarkAgoraChatAsReadUseCase,
    internal val getFirebaseMessagingTokenUseCase: GetFirebaseMessagingTokenUseCase,
    private val chuckerCollector: ChuckerCollector,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Three-step progress of a permission launch, starting at DEFAULT; keeping it in the ViewModel
     * lets it outlive configuration changes like the other fields here.
     */
    var isLaunchingPermission: PermissionProgress = PermissionProgress.DEFAULT

    enum class PermissionProgress {
        DEFAULT, PROGRESS, DONE
    }

    var isFromSendAttachment: Boolean = false

    /**
     * Read once at construction; dataState is seeded with this expert.
     */
    val expert = getParam().expert
    val subscriptionId = getParam().healthPlanSubscriptionId
    /**
     * Group mode needs a non-null chatGroup with a non-empty id; a chatGroup whose id is "" falls
     * back to direct mode.
     */
    internal val isChatGroupType: Boolean = getParam().chatGroup != null && getParam().chatGroup!!.chatGroupId.isNotEmpty()
    /**
     * Group chats target the group id and direct chats target the expert id; for example, a
     * chatGroup with id "g1" gives conversationId "g1" and chatType GROUP. When neither the group
     * id nor the expert id is set, conversationId is empty and sendMessage refuses to send.
     */
    private val conversationId: String = if (isChatGroupType) {
        getParam().chatGroup?.chatGroupId.orEmpty()
    } else {
        getParam().expert.id
    }
    private val chatType: ChatTypeEntity = if (isChatGroupType) {
        ChatTypeEntity.GROUP
    } else {
        ChatTypeEntity.DIRECT
    }

    /**
     * Backing list for dataState.chatMessages; it is mutated in place and then copied into
     * dataState, so collectors never hold this live list.
     */
    internal val _chatMessageList = mutableListOf<ChatMessageResultEntity>()

    val isLiveChat: Boolean = getParam().isLiveChat

    /**
     * Starts as Loading, and tryLogin reads this value: a direct chat only loads history after
     * login while the state is not Loading.
     */
    internal val _uiState = MutableStateFlow<ConsultationChatUIState>(ConsultationChatUIState.Loading)
    val uiState: StateFlow<ConsultationChatUIState> = _uiState.asStateFlow()

    internal val _dataState = MutableStateFlow(ConsultationChatDataState.DEFAULT.copy(expert = expert))
    val dataState: StateFlow<ConsultationChatDataState> = _dataState.asStateFlow()

    /**
     * Becomes true on OnBack or after a logout whose shouldQuitChatRoomOnLoggedOut is true; a
     * logout that triggers a re-login leaves it unchanged.
     */
    private val _isLoggedOut = MutableStateFlow(false)
    val isLoggedOut = _isLoggedOut.asStateFlow()

    private val _isActionConsultationEndedReceive = MutableStateFlow(false)
    val isActionConsultationEndedReceive: StateFlow<Boolean> = _isActionConsultationEndedReceive.asStateFlow()

    private val _fullImage = MutableStateFlow<FullImageModel?>(null)
    val fullImage: StateFlow<FullImageModel?> = _fullImage.asStateFlow()

    private val _isShowErrorSendingMessage = MutableStateFlow(false)
    val isShowErrorSendingMessage: StateFlow<Boolean> = _isShowErrorSendingMessage.asStateFlow()

    /**
     * tryLogin polls this field every 100 ms until it is OnConnected; it starts as None.
     */
    internal var _connectionEvent: ChatMessageConnectionEvent = ChatMessageConnectionEvent.None

    /**
     * Re-reads the fragment arguments on each call and falls back to Param.DEFAULT when the param
     * is null. The property initializers above each call it separately.
     */
    private fun getParam(): Param {
        return ConsultationChatFragmentArgs.fromSavedStateHandle(savedStateHandle).param
            ?: Param.DEFAULT
    }

    fun addPermissionRequest(permission: String) = permissionRepository.addPermissionRequest(permission)

    fun getPermissionRequested(permission: String) = permissionRepository.getPermissionRequested(permission)

    override fun onCleared() {
        super.onCleared()
        debugLog("onCleared")
    }

    /**
     * Starts at EMPTY. The reset sets DEFAULT, a history load sets FINISHED or APPENDING, and a
     * newly fetched latest message sets NEW_MESSAGE.
     */
    internal val _messageHistoryState = MutableStateFlow<ConsultationMessageHistoryState>(ConsultationMessageHistoryState.EMPTY)
    val messageHistoryState: StateFlow<ConsultationMessageHistoryState> = _messageHistoryState.asStateFlow()

    fun resetMessageHistoryState() {
        _messageHistoryState.update { ConsultationMessageHistoryState.DEFAULT }
    }

    // region event action

    fun onEvent(event: ConsultationChatEvent) {
        // Events are checked in order, and an event type not listed here is ignored.
        if (event is ConsultationChatEvent.OnSendMessage)
            chatText(message = event.message)
        else if (event is ConsultationChatEvent.OnAttachFile)
            attachFile(event.file)
        else if (event is ConsultationChatEvent.OnAttachImage)
            attachImage(event.image)
        else if (event is ConsultationChatEvent.OnBack)
            // Back only raises the logged-out flag and does not call the logout use case.
            _isLoggedOut.value = true
        else if (event is ConsultationChatEvent.OnActionConsultationEnded) {
            // The flag is raised before logout starts. tryLogout with its defaults sets
            // isLoggedOut to true once logout succeeds or the user is already logged out.
            _isActionConsultationEndedReceive.value = true
            tryLogout()
        } else if (event is ConsultationChatEvent.OnShowFullImage) {
            setFullImage(event.fullImageModel)
        } else if (event is ConsultationChatEvent.OnHideShowErrorSendingMessage) {
            _isShowErrorSendingMessage.value = false
        } else if (event is ConsultationChatEvent.OnErrorTryAgain) {
            errorTryAgain()
        } else if (event is ConsultationChatEvent.OnReadAllMessages) {
            markAllMessageAsRead()
        }
    }

    fun setFullImage(fullImageModel: FullImageModel?) {
        _fullImage.value = fullImageModel
    }

    /**
     * The screen shows Loading while the app logs out and logs in again; tryLogin then finds the
     * state still Loading, so a direct chat skips the history load there, while a group chat goes
     * on to join.
     */
    private fun errorTryAgain() {
        _uiState.value = ConsultationChatUIState.Loading
        tryLogout(
            shouldJustReLogin = true
        )
    }

    // endregion

    // region initialization

    fun initChatListeners() {
        // If the use case returns no flow data, nothing is collected and no connection events
        // arrive.
        viewModelScope.launch {
            debugLog("init connection listeners")
            initAgoraChatMessageUseCase(Unit).getData()?.collect(ConnectionEventCollector(this@ConsultationChatViewModel))
        }
    }

    /**
     * A missing result counts as not logged in, which sends login down the full login path.
     */
    private suspend fun isLoggedInBefore(): Boolean {
        return isLoggedInBeforeUseCase(Unit).getData() ?: false
    }

    /**
     * After login, waits for the connection, then either reports a timeout error or moves on to
     * the join or history step.
     */
    fun tryLogin() {
        login(
            onLoginSuccess = {
                viewModelScope.launch {
                    // Polls every 100 ms for at most 25000 ms, which is about 250 checks. The
                    // block returns true once connected and null on timeout.
                    when (withTimeoutOrNull(25000L) {
                        while (true) {
                            if (_connectionEvent is ChatMessageConnectionEvent.OnConnected) {
                                break
                            }
                            delay(100L)
                        }
                        true
                    }) {
                        // Timeout path: the screen shows a connection error with the "-9" message,
                        // and no join or history call is made.
                        null -> {
                            // if error
                            _uiState.value = ConsultationChatUIState.Error(
                                ElvarixException(
                                    elvarixMessage = "-9",
                                    description = ErrorMessageConstant.ERROR_CONNECTION_MESSAGE
                                )
                            )
                        }
                        else -> {
                            // Group chats always go on. Direct chats go on only when the UI has
                            // already left Loading, so a direct chat still in its initial Loading
                            // state does nothing here.
                            if ((this@ConsultationChatViewModel.uiState.value !is ConsultationChatUIState.Loading) || isChatGroupType) {
                                if (isChatGroupType) {
                                    // Success is shown early only when the expert has a name.
                                    // joinChatGroup sets Success itself once the join succeeds.
                                    if (expert.name.isNotEmpty()) {
                                        _uiState.value = ConsultationChatUIState.Success
                                    }
                                    joinChatGroup()
                                } else {
                                    _uiState.value = ConsultationChatUIState.Success
                                    getChatMessageHistoryList()
                                }
                            }
                        }
                    }

                }
            }
        )
    }

    /**
     * Skips the login use case when a session already exists. Otherwise both a fresh login and an
     * already-logged-in answer count as success; any other login event leaves the state unchanged.
     */
    private fun login(
        onLoginSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            if (isLoggedInBefore()) {
                debugLog("has logged in before")
                onLoginSuccess()
            } else {
                debugLog("login")
                loginAgoraChatUseCase(Unit)
                    .doOnSuccess {
                        when (it) {
                            ChatMessageLoginEvent.OnLoginSuccess -> {
                                debugLog("OnLoginSuccess")
                                onLoginSuccess()
                            }
                            ChatMessageLoginEvent.OnAlreadyLoggedIn -> {
                                debugLog("OnAlreadyLoggedIn")
                                onLoginSuccess()
                            }
                            else -> {
                            }
                        }
                    }.doOnError { exception ->
                        errorLog("login error", exception)
                        // A login failure replaces the whole screen with the error state, and
                        // onLoginSuccess is not called.
                        _uiState.value = ConsultationChatUIState.Error(
                            exception = exception
                        )
                    }
            }
        }
    }

    // endregion

    // region logout
    // or token expired
    internal fun renewToken() {
        // Tries the token renewal up to five times and stops at the first Success. Each failure is
        // followed by a 5000 ms delay, so attempts start at about 0, 5, 10, 15 and 20 seconds.
        // Failures are not reported to the UI.
        viewModelScope.launch {
            run renew@{
                repeat(5) {
                    val result = renewAgoraChatTokenUseCase.invoke(Unit)
                    if (it >= 5 || result is UseCaseResult.Success) {
                        return@renew
                    }

                    delay(5000)
                }
            }
        }
    }

    /**
     * With shouldJustReLogin set, the logout is followed by tryLogin. Otherwise isLoggedOut takes
     * the value of shouldQuitChatRoomOnLoggedOut.
     */
    fun tryLogout(
        shouldJustReLogin: Boolean = false,
        shouldQuitChatRoomOnLoggedOut: Boolean = true
    ) {
        logout(shouldJustReLogin, shouldQuitChatRoomOnLoggedOut)
    }

    private fun logout(
        shouldJustReLogin: Boolean = false,
        shouldQuitChatRoomOnLoggedOut: Boolean = true
    ) {
        viewModelScope.launch {
            debugLog("logout")
            // OnLogoutSuccess and OnAlreadyLogout are handled the same way, so being already
            // logged out still leads to the re-login or the quit flag. A logout error is only
            // logged and leaves both flags unchanged.
            logoutAgoraChatUseCase(false)
                .doOnSuccess {
                    when (it) {
                        ChatMessageLogoutEvent.OnLogoutSuccess -> {
                            debugLog("OnLogoutSuccess")
                            if (shouldJustReLogin) {
                                tryLogin()
                            } else {
                                _isLoggedOut.value = shouldQuitChatRoomOnLoggedOut
                            }
                        }
                        ChatMessageLogoutEvent.OnAlreadyLogout -> {
                            debugLog("OnAlreadyLogout")
                            if (shouldJustReLogin) {
                                tryLogin()
                            } else {
                                _isLoggedOut.value = shouldQuitChatRoomOnLoggedOut
                            }
                        }
                    }
                }.doOnError { exception ->
                    errorLog("logout error", exception)
                }
        }
    }

    // endregion

    // region receive message

    fun initMessageReceivedListener() {
        // If the use case returns no flow, no messages are received.
        viewModelScope.launch {
            receiveAgoraChatMessageUseCase(Unit).getData()
                ?.onStart {
                    debugLog("init message received listener")
                    // Runs before the first received message is collected, with the flow collector
                    // passed in as the receiver.
                    MessageReceivedLoadingAction(this@ConsultationChatViewModel)(this)
                }
                ?.collect(MessageReceivedCollector(this@ConsultationChatViewModel))
        }
    }

    /**
     * A null body is ignored. A non-null body must be a CmdMessageEntity for the cast to succeed.
     */
    internal fun handleCmdMessage(cmdMessage: ChatMessageBodyEntity?) {
        cmdMessage?.let {
            val cmdMessageEntity = it as ChatMessageBodyEntity.CmdMessageEntity
            // Only the "end_consultation" action is acted on, and it is routed through onEvent
            // like a UI event, which also logs out. Other actions are dropped silently.
            if (cmdMessageEntity.action == "end_consultation") {
                onEvent(ConsultationChatEvent.OnActionConsultationEnded)
                debugLog(cmdMessageEntity.action)
            }
        }
    }

    // endregion

    // region get history message

    fun getChatMessageHistoryList(startMessageId: String? = null) {
        // Called with no argument after a join or login, and with a message id from
        // dataState.latestMessageId to page further.
        viewModelScope.launch {
            getAgoraChatMessageHistoryUseCase(
                parameters = ChatHistoryMessageRequestEntity(
                    conversationId = conversationId,
                    chatTypeEntity = chatType,
                    startMessageId = startMessageId
                )
            ).doOnSuccess { result ->
                debugLog("chat message history -> onSuccess, list: ${DataUtils.toJsonStringify(result.chatMessageList)}")
                debugLog("latestMessageId : ${result.latestStartMessageId}")
                // Each fetched page goes in front of the messages already held, so repeated paging
                // builds the list from the front.
                _chatMessageList.addAll(0, result.chatMessageList)
                // The list is copied before it is published, and latestMessageId is replaced on
                // every page, including with null.
                _dataState.update {
                    it.copy(
                        chatMessages = _chatMessageList.toMutableList(),
                        latestMessageId = result.latestStartMessageId
                    )
                }
                _uiState.value = ConsultationChatUIState.Success

                // A null or blank next id means there are no more pages (FINISHED); otherwise more
                // history can be requested (APPENDING).
                _messageHistoryState.update {
                    if (result.latestStartMessageId.isNullOrBlank()) {
                        ConsultationMessageHistoryState.FINISHED
                    } else {
                        ConsultationMessageHistoryState.APPENDING
                    }
                }
            }.doOnError { exception ->
                errorLog("chat message history-> onError", exception)
                // Only an error whose description contains "User is not logged in" triggers a
                // re-login; any other error or a null description shows the error state.
                if (exception.description?.contains(other = "User is not logged in") == true) {
                    debugLog(message = "try to re-login")
                    tryLogin()
                } else {
                    _uiState.value = ConsultationChatUIState.Error(exception)
                }
            }
        }
    }

    // endregion

    // region group
    /**
     * this action for get event like join room, leave room, invite, remove member
     */
    fun initGroupChangeListeners() {
        viewModelScope.launch {
            initAgoraChatGroupListenerUseCase(Unit).getData()
                ?.collect(GroupChangeEventCollector(this@ConsultationChatViewModel))
        }
    }

    // endregion

    // region send message

    private fun chatText(message: String) {
        // Text, image and file sends all go through sendMessage, each filling in only its own
        // argument.
        sendMessage(message = message)
    }

    private fun attachImage(imageUri: Uri) {
        sendMessage(imageUri = imageUri)
    }

    private fun attachFile(fileUri: Uri) {
        sendMessage(fileUri = fileUri)
    }

    // message, image or file
    private fun composeSendMessageRequest(
        message: String? = null,
        imageUri: Uri? = null,
        fileUri: Uri? = null
    ): ChatMessageBodyEntity? {
        // Text wins over image and image wins over file, so a call with both a message and an
        // imageUri sends only the text. When all three are null the result is null.
        return if (message != null) {
            ChatMessageBodyEntity.TextMessageEntity(
                message = message,
                receiverId = conversationId,
                chatType = chatType
            )
        } else if (imageUri != null) {
            ChatMessageBodyEntity.ImageMessageEntity(
                imageLocalUri = imageUri,
                receiverId = conversationId,
                chatType = chatType
            )
        } else if (fileUri != null) {
            ChatMessageBodyEntity.FileMessageEntity(
                fileLocalUri = fileUri,
                receiverId = conversationId,
                chatType = chatType
            )
        } else null
    }

    private fun sendMessage(
        message: String? = null,
        imageUri: Uri? = null,
        fileUri: Uri? = null
    ) {
        // An empty conversation id turns the whole screen into the error state rather than showing
        // the send error flag.
        if (conversationId.isEmpty()) {
            errorLog("empty conversation id", ElvarixException("empty conversation id"))
            _uiState.value = ConsultationChatUIState.Error(ElvarixException("empty conversation id"))
            return
        }
        val payload = composeSendMessageRequest(
            message,
            imageUri,
            fileUri
        )
        // Only reached when all three inputs are null. It shows the send error flag and makes no
        // network call.
        if (payload == null) {
            errorLog(
                "message request unknown because it is not either text, image, or file type",
                ElvarixException("message request unknown because it is not either text, image, or file type")
            )
            _isShowErrorSendingMessage.value = true
            return
        }

        viewModelScope.launch {
            sendAgoraChatMessageUseCase(payload)
                .doOnSuccess { result ->
                    if (result is ChatMessageSendEvent.OnMessageSent) {
                        debugLog("sent message: $result")
                        getLatestMessage()
                    }
                }.doOnError { exception ->
                    errorLog("sent message error", exception)
                    _isShowErrorSendingMessage.value = true
                }
        }
    }

    // endregion

    // region join and leave group

    internal fun joinChatGroup() {
        // Join joins the group named by conversationId and then loads the first history page.
        viewModelScope.launch {
            joinAgoraChatGroupUseCase(conversationId)
                .doOnSuccess {result ->
                    debugLog("success join room")
                    // Success is set before the history request, so the screen stays in Success if
                    // that request later fails with "User is not logged in".
                    _uiState.value = ConsultationChatUIState.Success
                    getChatMessageHistoryList()
                }.doOnError { exception ->
                    errorLog("error join room", exception)
                    // A not-logged-in error re-runs tryLogin, which calls joinChatGroup again once
                    // connected; any other error shows the error state.
                    if (exception.description?.contains(other = "User is not logged in") == true) {
                        debugLog(message = "try to re-login")
                        tryLogin()
                    } else {
                        _uiState.value = ConsultationChatUIState.Error(exception)
                    }
                }.doOnLoading {
                    // A Loading result from the use case puts the screen back into Loading.
                    _uiState.value = ConsultationChatUIState.Loading
                }
        }
    }

    /**
     * Logout runs whether leaving succeeds or fails, because leaveChatGroup calls onComplete on
     * both paths.
     */
    internal fun tryLeaveGroup() {
        leaveChatGroup {
            tryLogout()
        }
    }

    private fun leaveChatGroup(
        onComplete: () -> Unit
    ) {
        viewModelScope.launch {
            leaveAgoraChatGroupUseCase(conversationId)
                .doOnSuccess {
                    debugLog("success leave group")
                    onComplete.invoke()
                }.doOnError { exception ->
                    errorLog("error leave group", exception)
                    // A leave failure is only logged and does not show an error, so the logout
                    // that follows still runs.
                    onComplete.invoke()
                }.doOnLoading {
                    _uiState.value = ConsultationChatUIState.Loading
                }
        }
    }

    // endregion

    private fun getLatestMessage() {
        // Fetches the newest message in the conversation after a send and appends it. A null
        // result changes nothing.
        viewModelScope.launch {
            getLatestMessageUseCase(conversationId).doOnSuccess {
                if (it != null) {
                    // Appended at the end, the opposite end from history pages. NEW_MESSAGE tells
                    // observers that a message was added at the end rather than a page.
                    _chatMessageList.add(it)
                    _dataState.update {
                        it.copy(
                            chatMessages = _chatMessageList.toMutableList()
                        )
                    }
                    _messageHistoryState.update { ConsultationMessageHistoryState.NEW_MESSAGE }
                }
            }.doOnError { exception ->
                errorLog("sent message error", exception)
                // A fetch failure is shown as a sending error, even though the send itself
                // succeeded.
                _isShowErrorSendingMessage.value = true
            }
        }
    }

    private fun markAllMessageAsRead() {
        debugLog(message = "markAllMessageAsRead, init")
        viewModelScope.launch {
            // Marks the whole conversation as read. Errors are not handled, so a failed mark-read
            // has no visible effect.
            markAgoraChatAsReadUseCase(parameters = conversationId)
                .doOnSuccess {
                    debugLog(message = "markAllMessageAsRead, onSuccess")
                }
        }
    }

    internal fun debugLog(message: String) {
        Log.d("AgoraChat", "CHATROOM -> $message")
    }

    /**
     * Writes the error to the "AgoraChat" log tag and also passes the exception to Chucker's error
     * collector.
     */
    private fun errorLog(errorMessage: String, exception: ElvarixException) {
        Log.e("AgoraChat", "CHATROOM -> $errorMessage: ${exception.description}")
        chuckerCollector.onError("AgoraChat", exception)
    }
}
