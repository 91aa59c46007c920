/*
 * Drives a chat screen with an agent over a socket: it renews the session, loads the user profile,
 * listens for socket events, loads history once, and publishes messages and status flags as
 * StateFlows. fetchData starts that chain in one coroutine, and the socket flow is collected by
 * SocketMessageCollector, which is handed this view model. receiveChat turns incoming chat
 * messages into list updates. Messages live in two places: _localMessages is the mutable working
 * list, and _messagesState publishes copies of it. sendMessage needs a doctor id, and uploadFile
 * needs a user id and a non-blank roomId. An upload shows a loading placeholder until a patient
 * message with an image URL replaces it or onUploadFileError removes it.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chuckerteam.chucker.api.ChuckerCollector
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatFrom
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import com.elvarix.mobileandroid.domain.chat.usecase.ChatAgentGetUploadUrlUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.ChatAgentUploadFileUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.CheckChatAgentOpenedUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.DisconnectSocketUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.GetAgentChatHistoryUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.GetSocketMessageUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.SaveChatAgentRoomUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.SendMessageViaSocket
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentUIState
import com.elvarix.mobileandroid.utils.getFormattedDate
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The flows and the two use cases marked internal can be reached by other classes in the module,
 * such as the collectors that receive this view model.
 */
@HiltViewModel
class ChatAgentViewModel @Inject constructor(
    private val permissionRepository: PermissionRepository,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getSocketMessageUseCase: GetSocketMessageUseCase,
    private val disconnectSocketUseCase: DisconnectSocketUseCase,
    private val sendMessageViaSocket: SendMessageViaSocket,
    private val chatHistoryUseCase: GetAgentChatHistoryUseCase,
    private val chatAgentGetUploadUrlUseCase: ChatAgentGetUploadUrlUseCase,
    internal val chatAgentUploadFileUseCase: ChatAgentUploadFileUseCase,
    private val saveChatAgentRoomUseCase: SaveChatAgentRoomUseCase,
    internal val checkChatAgentOpenedUseCase: CheckChatAgentOpenedUseCase,
    private val renewUseCase: RenewUseCase,
    internal val chuckerCollector: ChuckerCollector,
) : ViewModel() {

    /**
     * Holds the last file passed to uploadFile so onUploadFileError can retry it once. It is
     * cleared right after the retry call.
     */
    internal var cacheFileUpload: CacheFileUpload? = null
    internal var currentDoctor: DoctorEntity? = null
    internal var currentUser: PatientProfile? = null
    /**
     * Ensures the history is requested only for the first chat message received, and refresh
     * resets it.
     */
    private var loadedHistory = false
    /**
     * Stops renewUseCase from running more than once until refresh or an upload error clears this
     * flag.
     */
    private var sessionRenewed = false

    var socketJob: Job? = null

    /**
     * Starts empty, so uploadFile does nothing until fetchData receives a room id. History
     * filtering and receiveChat also drop any message whose text equals this id.
     */
    internal var roomId: String = ""

    internal val _uiState = MutableStateFlow<ChatRoomContentUIState>(ChatRoomContentUIState.Loading)
    val uiState: StateFlow<ChatRoomContentUIState> = _uiState.asStateFlow()

    internal val _isDisableSendingChat = MutableStateFlow(false)
    val isDisableSendingChat: StateFlow<Boolean> = _isDisableSendingChat.asStateFlow()

    internal val _isShowErrorUpload = MutableStateFlow(false)
    val isShowErrorUpload: StateFlow<Boolean> = _isShowErrorUpload.asStateFlow()

    internal val _isChatRoomExpired = MutableStateFlow(false)
    val isChatRoomExpired: StateFlow<Boolean> = _isChatRoomExpired.asStateFlow()

    internal val _isGotExistingChatRoom = MutableStateFlow(false)
    val isGotExistingChatRoom: StateFlow<Boolean> = _isGotExistingChatRoom.asStateFlow()

    internal val _isDoctorOffline = MutableStateFlow(false)
    val isDoctorOffline: StateFlow<Boolean> = _isDoctorOffline.asStateFlow()

    internal val _isLoginRequired = MutableStateFlow(false)
    val isLoginRequired: StateFlow<Boolean> = _isLoginRequired.asStateFlow()

    /**
     * Kept so that refresh can pass the same text back into fetchData, and so
     * createRoomViaSocketMessage can append it to the user's name.
     */
    private var systemMessage = ""

    private val _messagesState = MutableStateFlow<List<ChatMessageEntity>>(emptyList())
    val messages: StateFlow<List<ChatMessageEntity>> = _messagesState.asStateFlow()

    /**
     * The working copy of the message list. Every change is published as a new list, so
     * _messagesState never shares this mutable instance.
     */
    private val _localMessages = mutableListOf<ChatMessageEntity>()

    private val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()

    private suspend fun renewAuthentication() {
        // The flag is set only after renewUseCase returns, so a call that throws leaves it false
        // and the next call tries again.
        if (sessionRenewed) return
        renewUseCase(Unit)
        sessionRenewed = true
    }

    /**
     * Sets the room and agent to chat with, then renews the session,
     * loads the current user profile and starts listening to the socket.
     */
    fun fetchData(
        roomId:String? = null,

        agentId: String = "",
        imageUrl: String = "",
        name:String ="",
        initialSystemMessage: String
    ) {
        // A null roomId keeps the current one, which lets refresh call this method without
        // arguments.
        roomId?.let{
            this.roomId = it
        }

        // A blank agentId keeps the existing currentDoctor. Otherwise a doctor is built whose id,
        // doctorId and doctorChatId are all agentId, marked online.
        if (agentId.isNotBlank()) {
            currentDoctor = DoctorEntity(
                id = agentId,
                name = name,
                imageUrl = imageUrl,
                isOnline = true,
                specialization = "",
                doctorId = agentId,
                doctorChatId = agentId,
            )

        }
        this.systemMessage = initialSystemMessage
        // The steps run in order in one coroutine, so the profile is loaded after renewal and
        // before the socket is listened to. History loading later depends on currentUser.
        viewModelScope.launch {
            renewAuthentication()
            getUserProfile()
            startSocketMessage {}
        }
    }

    fun refresh() {
        // Runs only after a doctor has been set. State is reset first, and then fetchData is
        // called with default arguments, which keeps roomId and currentDoctor.
        if (currentDoctor != null) {
            sessionRenewed = false
            loadedHistory = false
            _messagesState.value = emptyList()
            _localMessages.clear()
            _uiState.value = ChatRoomContentUIState.Loading
            // Disconnect runs in its own coroutine and is not awaited, so it runs independently of
            // the fetchData coroutine started next.
            viewModelScope.launch { disconnectSocketUseCase.invoke(Unit) }
            fetchData(initialSystemMessage = systemMessage)
        }
    }

    fun addPermissionRequest(permission: String) {
        permissionRepository.addPermissionRequest(permission)
    }

    fun getPermissionRequested(permission: String): Boolean {
        return permissionRepository.getPermissionRequested(permission)
    }

    fun resetShowErrorUpload() {
        _isShowErrorUpload.value = false
    }

    private val _fullImageUrl = MutableStateFlow("")
    /**
     * This is the same object as the mutable flow, exposed with a read-only type rather than
     * through asStateFlow.
     */
    val fullImageUrl: StateFlow<String> = _fullImageUrl

    fun setFullImageUrl(imageUrl: String) {
        _fullImageUrl.value = imageUrl
    }

    /**
     * Always requests page 1. On success the messages replace both lists. setChatRoomExpire raises
     * the expired flag before the user check.
     */
    internal fun getChatMessageHistory(
        chatroomId: String,
        doctor: DoctorEntity,
        history: Boolean,
        setChatRoomExpire: Boolean = false
    ) {
        viewModelScope.launch {
            val chatHistory = chatHistoryUseCase.invoke(
                GetAgentChatHistoryUseCase.Params(
                    chatroomId = chatroomId,
                    page = 1,
                    history = history
                )
            )

            if (chatHistory is UseCaseResult.Error) {
                _uiState.value = ChatRoomContentUIState.Error("")
                chuckerCollector.onError(
                    "livechat error",
                    Throwable("Failed to get chat message history")
                )
            } else {
                if (setChatRoomExpire) _isChatRoomExpired.value = true
                // If the profile failed to load, even a successful history shows an Error state.
                if (currentUser == null) {
                    _uiState.value = ChatRoomContentUIState.Error("")
                    chuckerCollector.onError(
                        "livechat error",
                        Throwable("Failed to get current user profile data")
                    )
                } else if (chatHistory.getData() != null) {
                    // The history entity is read twice. If the typed read gives null, the
                    // coroutine ends with no state change.
                    val data =
                        chatHistory.getData<ChatRoomContentEntity>() ?: return@launch
                    _uiState.value =
                        ChatRoomContentUIState.Success(doctor, checkNotNull(currentUser))
                    // skip messages that only carry the chat room id
                    data.messageList.filter { it.message != this@ChatAgentViewModel.roomId }
                        .reversed().toMutableList()
                        .onEach { message ->
                            if (!message.imageUrl.isNullOrBlank()) {
                                // Only the last path segment is checked, so the query string is
                                // ignored. For example, a path ending in /scan.pdf gets PDF and
                                // one ending in /a.png gets IMAGE. The match is case-sensitive,
                                // and any other ending keeps the existing fileType.
                                val url =
                                    message.imageUrl?.let { Uri.parse(it).lastPathSegment ?: "" }
                                        ?: ""
                                if (url.endsWith(".jpg") || url.endsWith(".png")) {
                                    message.fileType = ChatFileType.IMAGE
                                    return@onEach
                                }

                                if (url.endsWith(".pdf")) {
                                    message.fileType = ChatFileType.PDF
                                }
                            }
                        }.also {
                            _messagesState.value = it
                            _localMessages.clear()
                            _localMessages.addAll(it)
                        }
                } else {
                    _uiState.value =
                        ChatRoomContentUIState.Success(doctor, checkNotNull(currentUser))
                    _messagesState.value = emptyList()
                }
            }
        }
    }

    /**
     * The job is kept in socketJob. If the use case returns no flow, nothing is collected.
     * fetchData passes an empty onSocketConnect callback.
     */
    private fun startSocketMessage(onSocketConnect: () -> Unit) {
        socketJob = viewModelScope.launch {
            getSocketMessageUseCase.invoke(false).getData()?.collect(
                SocketMessageCollector(
                    onSocketConnect,
                    this@ChatAgentViewModel
                )
            )
        }
    }

    internal suspend fun receiveChat(
        data: Pair<ChatSocketEventEntity, ChatMessageEntity?>,
        existingRoom: Boolean,
    ) {
        logSocketEvent("received RCHAT ${data.second}")
        // The room is saved under the doctor id, or "" when no doctor is set.
        if (!existingRoom) {
            saveChatAgentRoomUseCase.invoke(currentDoctor?.doctorId ?: "")
        }
        // Only the first message triggers a history load for that message's room id, and that
        // message is not appended itself. If no doctor is set, the flag is still set and no
        // history is ever loaded.
        if (!loadedHistory) {
            loadedHistory = true
            logSocketEvent("received RCHAT !loadedHistory")
            currentDoctor?.let {
                logSocketEvent("received RCHAT ${data.first}")

                getChatMessageHistory(
                    data.second?.roomId ?: "",
                    it, history = false
                )
            }
        } else {
            logSocketEvent("received RCHAT loadedHistory")
            logSocketEvent("received RCHAT ${data.second}")
            data.second?.let {
                // check if im getting the last message of the upload file from the socket event
                // or the second param is the real message
                if (_messagesState.value.any { it.isLoading } && !it.imageUrl.isNullOrBlank() && it.from == ChatFrom.PATIENT.id) {
                    val url = Uri.parse(it.imageUrl).lastPathSegment ?: ""
                    if (url.endsWith(".jpg") || url.endsWith(".png")) {
                        it.fileType = ChatFileType.IMAGE
                    } else if (url.endsWith(".pdf")) {
                        it.fileType = ChatFileType.PDF
                    }
                    // remove message loading
                    _localMessages.removeIf { message -> message.isLoading }

                    _localMessages.add(it)
                    // A new list is published so the StateFlow value never aliases _localMessages.
                    val messages = mutableListOf(*_localMessages.toTypedArray())
                    _messagesState.value = messages
                } else {
                    // make sure the second message is not chat room id
                    if (it.message != this@ChatAgentViewModel.roomId) {
                        _localMessages.add(it)
                        val messages = mutableListOf(*_localMessages.toTypedArray())
                        _messagesState.value = messages
                    }
                }
            }
        }
    }

    /**
     * Carries what uploadFile needs to build the placeholder and to upload again.
     */
    data class CacheFileUpload(
        val fileName: String,
        val fileType: String,
        val fileSize: Long,
        val file: File,
        val chatFileType: ChatFileType
    )

    /**
     * Removes the placeholders and re-enables sending. It then forces a new session renewal and
     * retries the cached file once. Because the cache is cleared right after the retry, a second
     * failure does not retry again.
     */
    internal fun onUploadFileError() {
        val messages = mutableListOf<ChatMessageEntity>()
        _localMessages.removeIf { it.isLoading }
        messages.addAll(_localMessages)
        _messagesState.value = messages
        _isDisableSendingChat.value = false
        viewModelScope.launch {
            sessionRenewed = false
            renewAuthentication()
            cacheFileUpload?.let {
                uploadFile(it)
                cacheFileUpload = null
            }
        }
    }

    internal fun logSocketEvent(msg: String) {
        Log.d("Socket", msg)
    }

    fun sendMessage(message: String) {
        viewModelScope.launch {
            // Messages are dropped silently when no doctor id is known. The call goes to the
            // private String overload below.
            if (currentDoctor?.doctorId.isNullOrEmpty()) return@launch
            sendMessageViaSocket(message)
        }
    }

    fun uploadFile(uploadFile: CacheFileUpload) {
        // Returns before caching or showing anything when the user id or room is missing.
        if (currentUser?.id.isNullOrEmpty() || roomId.isBlank()) return
        this.cacheFileUpload  = uploadFile
        // This placeholder has isLoading set to true and uses the current epoch milliseconds as
        // its datetime, until receiveChat or onUploadFileError removes it.
        val newMessage = ChatMessageEntity(
            from = ChatFrom.PATIENT.id,
            type = ChatMessageType.Image,
            message = uploadFile.fileName,
            datetime = "${System.currentTimeMillis()}",
            isLoading = true,
            imageFile = uploadFile.file,
            fileType = uploadFile.chatFileType,
            fileSize = uploadFile.fileSize
        )

        val list = _messagesState.value.toMutableList()
        list.add(newMessage)
        _localMessages.add(newMessage)
        _messagesState.value = list

        // Sending stays disabled until onUploadFileError or other code in the module sets this
        // flag back to false.
        _isDisableSendingChat.value = true
        // get the upload url for the file first
        viewModelScope.launch {
            chatAgentGetUploadUrlUseCase.invoke(roomId).collect(
                UploadFileCollector(
                    this@ChatAgentViewModel,
                    uploadFile
                )
            )
        }
    }

    internal fun createRoomViaSocketMessage() {
        viewModelScope.launch {
            Log.d("Socket", "createRoomViaSocketMessage with full name: ${currentUser?.fullName}")
            // Sends the user's full name, a space and the system message. When the name is null
            // the text starts with a space.
            sendMessageViaSocket("${currentUser?.fullName ?: ""}" + " " + systemMessage)
        }
    }

    private fun sendMessageViaSocket(message: String) {
        Log.d("Socket", "sendMessage doctorId:${currentDoctor?.doctorId}")
        Log.d("Socket", "sendMessage chatRoomId: $roomId")
        viewModelScope.launch {
            // The doctor id and room id fall back to "" when unset, because sendMessage checks
            // only the doctor id.
            val params = SendMessageViaSocket.Params(
                from = ChatFrom.PATIENT.id,
                message = message,
                type = SendChatType.GENERAL.id,
                doctorChatId = (currentDoctor?.doctorId ?: ""),
                roomId = roomId,
                dateTime = getFormattedDate(
                    Date(),
                    "yyyyMMddHHmmss"
                ),
                msgId = getFormattedDate(Date(), "yyyyMMddHHmmssss"),
            )
            Log.d("Socket","sendMessageViaSocket $params")
            sendMessageViaSocket.invoke(params)

        }
    }

    /**
     * Only a Success result updates currentUser. A failure keeps the previous value, which may be
     * null, and that blocks uploads and makes history loading show Error.
     */
    private suspend fun getUserProfile() {
        getUserProfileUseCase.invoke(Unit).also { result ->
            if (result is UseCaseResult.Success) {
                currentUser = result.data
            }
        }
    }

    /**
     * StateFlow emits only on change, so setting this back to false lets a later true be seen
     * again. The same applies to the three reset methods below.
     */
    fun resetGotExistingChatRoomValue() {
        viewModelScope.launch {
            _isGotExistingChatRoom.value = false
        }
    }

    fun resetChatRoomExpired() {
        viewModelScope.launch {
            _isChatRoomExpired.value = false
        }
    }

    fun resetDoctorOffline() {
        viewModelScope.launch {
            _isDoctorOffline.value = false
        }
    }

    fun resetLoginRequired() {
        viewModelScope.launch {
            _isLoginRequired.value = false
        }
    }
}
