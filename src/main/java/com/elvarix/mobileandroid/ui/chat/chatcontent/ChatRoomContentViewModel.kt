/*
 * Drives a doctor chat room screen. It renews the session, loads the patient profile, then
 * collects a socket flow whose first RCHAT event fixes the room id, records the room and loads its
 * history. Later events are appended to the message list. Messages are kept twice: in the mutable
 * _localMessages working list and in the _messagesState flow. Each change publishes a fresh copy
 * of the working list, so the flow sees a new value. File uploads add a loading placeholder and
 * disable sending until the socket echoes the file back, or until an error removes the placeholder
 * and retries the cached upload. A separate flow reports the outcome of adding the latest doctor
 * referral's lab tests to the cart.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chuckerteam.chucker.api.ChuckerCollector
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.model.ChatLabTest
import com.elvarix.mobileandroid.domain.cart.usecase.AddReferralChatToCartUseCase
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatFrom
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.GetChatMessageListResult
import com.elvarix.mobileandroid.domain.chat.usecase.ChatCheckFileDataUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.ChatGetUploadUrlUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.ChatUploadFileUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.DisconnectSocketUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.GetSocketMessageUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.RecordChatRoomUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.SendMessageViaSocket
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.SavePatientProfileToLocalUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ProductAddedToCart
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.utils.getFormattedDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every collaborator. savedStateHandle is read only during construction, for the
 * navigation param and the CDM flag.
 */
@HiltViewModel
class ChatRoomContentViewModel @Inject constructor(
    private val renewUseCase: RenewUseCase,
    private val getChatMessageListUseCase: GetChatMessageListUseCase,
    private val getSocketMessageUseCase: GetSocketMessageUseCase,
    private val disconnectSocketUseCase: DisconnectSocketUseCase,
    internal val sendMessageViaSocket: SendMessageViaSocket,
    private val permissionRepository: PermissionRepository,
    private val chatGetUploadUrlUseCase: ChatGetUploadUrlUseCase,
    internal val chatUploadFileUseCase: ChatUploadFileUseCase,
    private val chatCheckFileDataUseCase: ChatCheckFileDataUseCase,
    private val recordChatRoomUseCase: RecordChatRoomUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
    private val savePatientProfileToLocalUseCase: SavePatientProfileToLocalUseCase,
    private val addReferralChatToCartUseCase: AddReferralChatToCartUseCase,
    internal val chuckerCollector: ChuckerCollector,
    private val moEngageEventHandler: EngageEventHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as Loading, and refresh sets it back to Loading. History loading sets Success only
     * when both a doctor entity and a current user exist. It sets Error when the user is missing
     * or history fails.
     */
    internal val _uiState: MutableStateFlow<ChatRoomContentUIState> =
        MutableStateFlow(ChatRoomContentUIState.Loading)
    val uiState: StateFlow<ChatRoomContentUIState> = _uiState.asStateFlow()

    /**
     * Stays empty until getBackDestination runs.
     */
    private val _backDestination: MutableStateFlow<String> = MutableStateFlow("")
    val backDestination: StateFlow<String> = _backDestination.asStateFlow()

    /**
     * Set true by uploadFile while a placeholder is pending, and false again by onUploadFileError.
     */
    internal val _isDisableSendingChat = MutableStateFlow(false)
    val isDisableSendingChat: StateFlow<Boolean> = _isDisableSendingChat.asStateFlow()

    internal val _isShowErrorUpload = MutableStateFlow(false)
    val isShowErrorUpload: StateFlow<Boolean> = _isShowErrorUpload.asStateFlow()

    /**
     * Raised when history is reloaded with setChatRoomExpire, which happens after a failed socket
     * send. resetChatRoomExpired clears it.
     */
    internal val _isChatRoomExpired = MutableStateFlow(false)
    val isChatRoomExpired: StateFlow<Boolean> = _isChatRoomExpired.asStateFlow()

    internal val _isGotExistingChatRoom = MutableStateFlow(false)
    val isGotExistingChatRoom: StateFlow<Boolean> = _isGotExistingChatRoom.asStateFlow()

    internal val _isDoctorOffline = MutableStateFlow(false)
    val isDoctorOffline: StateFlow<Boolean> = _isDoctorOffline.asStateFlow()

    internal val _isLoginRequired = MutableStateFlow(false)
    val isLoginRequired: StateFlow<Boolean> = _isLoginRequired.asStateFlow()

    /**
     * The image opened full screen; null means none is open.
     */
    private val _fullImage = MutableStateFlow<FullImageModel?>(null)
    val fullImage: StateFlow<FullImageModel?> = _fullImage

    /**
     * first reports whether adding to the cart succeeded, second carries the cart result and third
     * is set true only by stopAddReferralLabTestsProcess. Because the backing flow is a StateFlow,
     * a value equal to the current one is not delivered again. Resetting to null lets an identical
     * result show again.
     */
    private val _orderLabTests = MutableStateFlow<Triple<Boolean?, ReferralChatCartItem?, Boolean?>?>(null)
    val orderLabTests: SharedFlow<Triple<Boolean?, ReferralChatCartItem?, Boolean?>?> = _orderLabTests.asSharedFlow()

    /**
     * Fallback first message for createRoomViaSocketMessage, used when the param has no
     * customSystemMessage.
     */
    private var _systemMessage: String = ""

    /**
     * Gates the first RCHAT event, which sets the room and loads history. refresh resets it, so
     * the next connection repeats that setup.
     */
    private var loadedHistory = false

    /**
     * The coroutine collecting socket events, started by fetchData through startSocketMessage.
     */
    var socketJob: Job? = null

    /**
     * Always replaced with a new list, never mutated in place, so collectors are notified of each
     * change.
     */
    private val _messagesState = MutableStateFlow<List<ChatMessageEntity>>(emptyList())
    val messages: StateFlow<List<ChatMessageEntity>> = _messagesState.asStateFlow()
    /**
     * Working copy of the conversation that live events and upload placeholders are added to or
     * removed from. After each change it is copied into _messagesState.
     */
    private val _localMessages = mutableListOf<ChatMessageEntity>()

    private val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()

    /**
     * Taken from the param at construction (empty without one), then replaced by the roomId of the
     * first RCHAT event.
     */
    private var currentRoomId: String = ""

    /**
     * Null until getUserProfile finds a remote or local profile. uploadFile and the Success UI
     * state both depend on it.
     */
    internal var currentUser: PatientProfile? = null
    /**
     * Makes renewAuthentication a no-op after its first run. refresh and onUploadFileError clear
     * it to force a renewal.
     */
    private var sessionRenewed = false

    /**
     * The most recent upload, kept so onUploadFileError can retry it once after renewing the
     * session.
     */
    internal var cacheFileUpload: CacheFileUpload? = null

    /**
     * Null when the saved state has no entry under KEY_PARAM. refresh then does nothing, and sends
     * or room records have no doctor.
     */
    val param = savedStateHandle.get<Param?>(KEY_PARAM)
    /**
     * A navigation destination id chosen in init from the IS_FROM_CDM flag.
     */
    val source: Int

    init {
        // A missing flag counts as false, so the doctor list destination is the default.
        val isFromCdm: Boolean = savedStateHandle.get<Boolean>(IS_FROM_CDM) ?: false
        source = if (isFromCdm) {
            R.id.cdmDoctorConsultationFragment
        } else {
            R.id.doctorListFragment
        }

        // Seeds the room id from the param. The first RCHAT event may overwrite it.
        updateCurrentActiveRoomId(getRoomIdFromParam())
    }

    /**
     * Yields "DOCTOR_LIST" when the param carries a doctor entity and "HOME" otherwise, including
     * when there is no param.
     */
    fun getBackDestination() {
        viewModelScope.launch {
            _backDestination.value =
                if (getDoctorEntityFromParam() != null) "DOCTOR_LIST" else "HOME"
        }
    }

    /**
     * The steps run in order in one coroutine. The session is renewed and currentUser loaded
     * before socket collection starts, so events handled by receiveChat can already use the user
     * id.
     */
    fun fetchData() {
        viewModelScope.launch {
            renewAuthentication()
            getUserProfile()
            startSocketMessage { }
        }
    }

    /**
     * The renewal result is ignored. The flag is set even when renewal fails, so only refresh or
     * an upload error triggers another try.
     */
    private suspend fun renewAuthentication() {
        if (!sessionRenewed) {
            renewUseCase(Unit)
            sessionRenewed = true
        }
    }

    /**
     * Clears all per-connection state so that the reconnect in fetchData replays the first-RCHAT
     * setup and starts from an empty message list.
     */
    fun refresh() {
        if (param != null) {
            sessionRenewed = false
            loadedHistory = false
            _messagesState.value = listOf()
            _localMessages.clear()
            _uiState.value = ChatRoomContentUIState.Loading
            viewModelScope.launch {
                // Runs in its own coroutine, so fetchData is launched without waiting for the
                // disconnect to finish.
                disconnectSocketUseCase(Unit)
            }
            fetchData()
        }
    }

    /**
     * Permission bookkeeping is passed straight to the repository.
     */
    fun addPermissionRequest(permission: String) {
        permissionRepository.addPermissionRequest(permission)
    }

    fun getPermissionRequested(permission: String): Boolean {
        return permissionRepository.getPermissionRequested(permission)
    }

    fun resetShowErrorUpload() {
        _isShowErrorUpload.value = false
    }

    /**
     * null means no referral order is in progress.
     */
    fun resetAddReferralLabTestsProcess() {
        viewModelScope.launch {
            _orderLabTests.emit(null)
        }
    }

    /**
     * A triple of nulls marks an order as started, before any result exists.
     */
    fun startAddReferralLabTestsProcess() {
        viewModelScope.launch {
            _orderLabTests.emit(Triple(null, null, null))
        }
    }

    /**
     * Keeps the success flag and cart item from current and only sets third to true.
     */
    fun stopAddReferralLabTestsProcess(current: Triple<Boolean?, ReferralChatCartItem?, Boolean?>) {
        viewModelScope.launch {
            _orderLabTests.emit(Triple(current.first, current.second, true))
        }
    }

    fun setFullImage(fullImageModel: FullImageModel?) {
        _fullImage.value = fullImageModel
    }

    /**
     * findLast returns the latest doctor referral in list order. Patient messages and other types
     * are ignored.
     */
    fun onOrderReferral() {
        val lastReferral = messages.value.findLast {
            it.isDoctor && it.type == ChatMessageType.Referral
        }

        // This is also true when no referral exists, because every null-safe chain then yields
        // null. For example, with no referral, or a referral whose single, panel and pack lists
        // are all empty, the result is (false, null, false) and nothing is sent.
        if (
            lastReferral?.test?.single.isNullOrEmpty() &&
            lastReferral?.test?.panel.isNullOrEmpty() &&
            lastReferral?.test?.pack.isNullOrEmpty()
        ) {
            _orderLabTests.value = Triple(
                first = false,
                second = null,
                third = false,
            )
            return
        }

        // Tests are collected in the order single, panel, package. For example, one single and two
        // panel tests give three entries typed "single", "panel", "panel".
        val labTestData = ArrayList<ChatLabTest>()

        lastReferral?.test?.single?.map {
            labTestData.add(
                ChatLabTest(
                    id = it.id,
                    type = "single",
                    name = it.name,
                )
            )
        }

        lastReferral?.test?.panel?.map {
            labTestData.add(
                ChatLabTest(
                    id = it.id,
                    type = "panel",
                    name = it.name,
                    )
            )
        }

        lastReferral?.test?.pack?.map {
            labTestData.add(
                ChatLabTest(
                    id = it.id,
                    type = "package",
                    name = it.name,
                )
            )
        }

        viewModelScope.launch {
            // showLoading is cleared before the result is emitted, whether the call succeeded or
            // not.
            _showLoading.value = true
            // Without a doctor entity the doctorId is sent as an empty string. The room id is the
            // current one, possibly updated by the first RCHAT event.
            val result = addReferralChatToCartUseCase(
                AddReferralChatToCartUseCase.Params(
                    doctorId = param?.doctorEntity?.doctorId ?: "",
                    chatroomId = getCurrentActiveRoomId(),
                    labtestIds = labTestData
                )
            )
            _showLoading.value = false

            // Any result other than Error counts as success and emits (true, cart data, false).
            when (result) {
                is UseCaseResult.Error -> {
                    _orderLabTests.emit(
                        value = Triple(
                            false,
                            null,
                            false
                        )
                    )
                }

                else -> {
                    _orderLabTests.emit(
                        value = Triple(
                            true,
                            result.getData(),
                            false
                        )
                    )

                    // One ProductAddedToCart event per test sent. A null name is reported as an
                    // empty string.
                    labTestData.forEach {
                        moEngageEventHandler.emitEvent(
                            ProductAddedToCart(
                                type = it.type,
                                id = it.id,
                                product = it.name.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }

    fun setInitialSystemMessage(message: String) {
        this._systemMessage = message
    }

    /**
     * Empty when there is no param or it has no room id.
     */
    private fun getRoomIdFromParam() = param?.roomId.orEmpty()

    private fun getDoctorEntityFromParam(): DoctorEntity? = param?.doctorEntity

    internal fun getCurrentActiveRoomId(): String = this@ChatRoomContentViewModel.currentRoomId

    private fun updateCurrentActiveRoomId(roomId: String) {
        this@ChatRoomContentViewModel.currentRoomId = roomId
    }

    /**
     * Always requests page 1 for the current room. The history flag is passed through, and
     * setChatRoomExpire additionally raises isChatRoomExpired once the fetch succeeds.
     */
    internal fun getChatMessageList(history: Boolean, setChatRoomExpire: Boolean = false) {
        viewModelScope.launch {
            val result = getChatMessageListUseCase(
                GetChatMessageListUseCase.Params(
                    getCurrentActiveRoomId(),
                    1,
                    history
                )
            ).getData()

            when (result) {
                is GetChatMessageListResult.Success -> {
                    if (setChatRoomExpire) {
                        _isChatRoomExpired.value = true
                    }

                    // With no user the state becomes Error. The following let block is skipped
                    // because currentUser is null, so Error stays while the messages still load.
                    if (currentUser == null) {
                        _uiState.value = ChatRoomContentUIState.Error("")
                        chuckerCollector.onError(
                            "livechat error",
                            Throwable("Failed to get current user profile data")
                        )
                    }

                    // Without a doctor entity in the param, uiState is left unchanged.
                    getDoctorEntityFromParam()?.let {
                        currentUser?.let { user ->
                            _uiState.value = ChatRoomContentUIState.Success(
                                it,
                                user
                            )
                        }
                    }

                    val chatRoomContent = result.chatRoomContent

                    // An empty room clears the visible list but leaves _localMessages as it was.
                    if (chatRoomContent == null) {
                        _messagesState.value = listOf()
                        return@launch
                    }

                    // Room-id messages are removed first, then the order is reversed. For example,
                    // a page [c, roomId, b, a] becomes [a, b, c].
                    val listMessage = filterNotRoomIdMessage(chatRoomContent.messageList).reversed()
                    val mappedMessage = mapImageMessage(listMessage)

                    // History replaces _localMessages, and the visible list is replaced by this
                    // page alone.
                    _localMessages.clear()
                    _localMessages.addAll(mappedMessage)
                    _messagesState.value = mappedMessage
                }

                is GetChatMessageListResult.Error -> {
                    _uiState.value = ChatRoomContentUIState.Error("")
                    chuckerCollector.onError(
                        "livechat error",
                        Throwable("Failed to get chat message history")
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Drops messages whose text equals the current room id. receiveChat applies the same rule to
     * live events.
     */
    private fun filterNotRoomIdMessage(entities: List<ChatMessageEntity>): List<ChatMessageEntity> {
        return entities.filter { it.message != getCurrentActiveRoomId() }
    }

    // Attaches file type and size to messages that carry an image url.
    private suspend fun mapImageMessage(entities: List<ChatMessageEntity>): List<ChatMessageEntity> {
        val newList = mutableListOf<ChatMessageEntity>()

        // File checks run one after another, so each image message adds one suspended call before
        // the list is published.
        entities.forEach {
            if (it.imageUrl.isNullOrBlank()) {
                newList.add(it)
            } else {
                // imageUrl is known to be non-blank here.
                val checkFileDataResult = chatCheckFileDataUseCase(it.imageUrl!!)

                (checkFileDataResult as? UseCaseResult.Success)
                    ?.data
                    ?.let { fileData ->
                        newList.add(
                            it.copy(
                                fileType = fileData.first,
                                fileSize = fileData.second.toLong()
                            )
                        )
                    }
                    ?: newList.add(it)
            }
        }

        return newList
    }

    /**
     * The job is stored in socketJob. The callback and this view model go to
     * SocketMessageCollector, which handles each socket emission.
     */
    private fun startSocketMessage(onSocketConnect: () -> Unit) {
        socketJob = viewModelScope.launch {
            // If the use case yields no flow, nothing is collected and the coroutine ends at once.
            val flow = getSocketMessageUseCase(true).getData()
            flow?.collect(SocketMessageCollector(onSocketConnect, this@ChatRoomContentViewModel))
        }
    }

    /**
     * data.second is the chat message carried by the event and may be null.
     */
    internal suspend fun receiveChat(data: Pair<ChatSocketEventEntity, ChatMessageEntity?>) {
        val socketEvent = data.second
        Log.d("ChatRoom", "received RCHAT -> socketEvent: $socketEvent")
        Log.d("ChatRoom", "received RCHAT -> chatMessage:" + data.first)

        // The first RCHAT carries the room id: record the room and load its history.
        if (!loadedHistory) {
            loadedHistory = true
            logSocketEvent("received RCHAT and successfully load history")
            // A message without a roomId sets the current room id to an empty string. uploadFile
            // then refuses to run.
            updateCurrentActiveRoomId(socketEvent?.roomId.orEmpty())

            // Recording is fire-and-forget. Its start time is the current time formatted as a
            // UTC-style timestamp, and the patient and doctor ids fall back to empty strings.
            recordChatRoom(
                currentUser?.id.orEmpty(),
                getDoctorEntityFromParam()?.doctorId.orEmpty(),
                getDoctorEntityFromParam()?.doctorChatId.orEmpty(),
                "LAB_TEST_REFERRAL",
                productIds = emptyList(),
                chatRoomStartTimeUtc = getFormattedDate(
                    date = Date(),
                    format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ),
                chatRoomId = getCurrentActiveRoomId(),
            )

            // History is loaded with history = false and only when the param names a doctor.
            if (getDoctorEntityFromParam() != null) {
                getChatMessageList(false)
            }
        } else {
            logSocketEvent("received RCHAT loadedHistory")
            Log.d("ChatRoom", "received RCHAT $socketEvent")

            socketEvent?.let { socketEventData ->
                val newList = mutableListOf<ChatMessageEntity>()

                // Treated as the echo of this patient's own upload only when a placeholder is
                // still loading and the event is a patient message with an image url. Every other
                // event takes the plain append path.
                if (_messagesState.value.any { it.isLoading } && !socketEventData.imageUrl.isNullOrBlank() && socketEventData.from == ChatFrom.PATIENT.id) {
                    val checkFileDataResult = chatCheckFileDataUseCase(socketEventData.imageUrl!!)

                    // A success without data, or an Error, goes to onUploadFileError. Any other
                    // result leaves the placeholder in place.
                    if (checkFileDataResult is UseCaseResult.Success) {
                        // Removes loading placeholders that are images or PDFs, so the echoed file
                        // replaces them.
                        checkFileDataResult.data?.let { fileData ->
                            _localMessages.removeIf { message ->
                                message.isLoading && (message.type == ChatMessageType.Image || message.fileType == ChatFileType.PDF)
                            }

                            // The incoming entity itself is updated with the checked file type and
                            // size before being appended.
                            socketEventData.fileType = fileData.first
                            socketEventData.fileSize = fileData.second.toLong()

                            _localMessages.add(socketEventData)
                            // A new list is built from _localMessages so the StateFlow receives a
                            // distinct instance.
                            newList.addAll(_localMessages)

                            _messagesState.value = newList
                        }
                            ?: onUploadFileError()
                    } else if (checkFileDataResult is UseCaseResult.Error) {
                        onUploadFileError()
                    }
                } else {
                    // Room-id messages are skipped. Everything else is appended in arrival order.
                    if (socketEventData.message != getCurrentActiveRoomId()) {
                        _localMessages.add(socketEventData)
                        newList.addAll(_localMessages)

                        _messagesState.value = newList
                    }
                }
            }
        }
    }

    /**
     * Reverts the optimistic upload and attempts it again once the session is renewed.
     */
    internal fun onUploadFileError() {
        val newList = mutableListOf<ChatMessageEntity>()
        // Only loading messages that hold a local file are removed, meaning the placeholders made
        // by uploadFile.
        _localMessages.removeIf { message ->
            message.isLoading && message.imageFile != null
        }

        newList.addAll(_localMessages)
        _messagesState.value = newList
        // Sending is enabled again even before the retry. uploadFile disables it again if it runs.
        _isDisableSendingChat.value = false

        viewModelScope.launch {
            // Clearing the flag makes renewAuthentication call the renew use case again.
            sessionRenewed = false
            renewAuthentication()

            // uploadFile stores the file in cacheFileUpload synchronously, and this line then
            // clears it, so the retried upload is not left cached.
            cacheFileUpload?.let {
                uploadFile(it)
                cacheFileUpload = null
            }
        }
    }

    internal fun logSocketEvent(message: String) {
        Log.d("ChatRoom", message)
    }

    /**
     * The text is sent only when the param's doctor has a non-empty doctorId; otherwise it is
     * dropped.
     */
    fun sendMessage(message: String) {
        viewModelScope.launch {
            getDoctorEntityFromParam()?.doctorId
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    sendMessageViaSocket(message)
                }
        }
    }

    /**
     * Does nothing unless the current user has a non-empty id and a room id is known.
     */
    fun uploadFile(uploadFile: CacheFileUpload) {
        currentUser?.id?.takeIf { it.isNotEmpty() }?.let {
            if (getCurrentActiveRoomId().isEmpty().not()) {
                // Cached before the upload starts, so onUploadFileError can resend the same file.
                cacheFileUpload = uploadFile

                // The placeholder is typed Image even for other files; chatFileType carries the
                // real kind. datetime is the current epoch milliseconds as text.
                val localMessage = ChatMessageEntity(
                    from = ChatFrom.PATIENT.id,
                    type = ChatMessageType.Image,
                    message = uploadFile.fileName,
                    datetime = System.currentTimeMillis().toString(),
                    isLoading = true,
                    imageFile = uploadFile.file,
                    fileType = uploadFile.chatFileType,
                    fileSize = uploadFile.fileSize
                )

                // The visible list is extended from its current value, and the same placeholder is
                // also added to _localMessages so later rebuilds keep it.
                val newList = _messagesState.value.toMutableList()
                newList.add(localMessage)
                _localMessages.add(localMessage)

                _messagesState.value = newList
                _isDisableSendingChat.value = true

                // The upload URL flow for the current room is collected by
                // UploadFileResultCollector, which receives this view model and the file.
                viewModelScope.launch {
                    chatGetUploadUrlUseCase(getCurrentActiveRoomId())
                        .collect(UploadFileResultCollector(this@ChatRoomContentViewModel, uploadFile))
                }
            }
        }
    }

    internal fun createRoomViaSocketMessage() {
        viewModelScope.launch {
            // A null name gives no prefix. For example, the full name "X Y" with the custom
            // message "hello" sends "X Y hello".
            val name = currentUser?.fullName
            Log.d("ChatRoom", "createRoomViaSocketMessage with full name: $name")
            // A custom system message from the param takes precedence over the one set through
            // setInitialSystemMessage. Either one is prefixed with the user's full name when known.
            val prefix = name?.let { "$it " }.orEmpty()
            val firstMessage =
                if (param?.customSystemMessage != null) "$prefix${param.customSystemMessage}" else "$prefix$_systemMessage"
            sendMessageViaSocket(firstMessage)
        }
    }

    /**
     * Does nothing when the param has no doctor entity.
     */
    private fun sendMessageViaSocket(message: String) {
        getDoctorEntityFromParam()?.let {
            viewModelScope.launch {
                // The domain send returns no state: a completed send counts as success, and an
                // error (an expired room among them) reloads history and marks the room expired.
                when (sendMessageViaSocketRoutine(it, message = message)) {
                    is UseCaseResult.Success -> {
                            logSocketEvent("STARTING CALL SEND CHAT SOCKET (createRoomViaSocketMessage)")
                    }

                    is UseCaseResult.Error -> {
                            getChatMessageList(true, setChatRoomExpire = true)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Result ignored. The caller passes the chat type and the start time.
     */
    private fun recordChatRoom(
        patientId: String,
        doctorId: String,
        doctorChatId: String,
        chatType: String,
        productIds: List<String>,
        chatRoomStartTimeUtc: String,
        chatRoomId: String,
    ) {
        viewModelScope.launch {
            recordChatRoomUseCase(
                RecordChatRoomUseCase.Params(
                    patientId,
                    doctorId,
                    doctorChatId,
                    chatType,
                    productIds,
                    chatRoomStartTimeUtc,
                    chatRoomId,
                )
            )
        }
    }

    /**
     * The remote profile wins and is also saved locally. On failure the local copy is used. If
     * both fail, currentUser keeps its previous value.
     */
    private suspend fun getUserProfile() {
        val getUserProfileResult = getUserProfileUseCase(Unit)

        if (getUserProfileResult is UseCaseResult.Success) {
            savePatientProfileToLocalUseCase(getUserProfileResult.data)
            currentUser = getUserProfileResult.data
        } else {
            val getProfileDataResult = getProfileDataLocalUseCase(Unit)

            if (getProfileDataResult is UseCaseResult.Success) {
                currentUser = getProfileDataResult.getData()
            }
        }
    }

    /**
     * The reset functions below clear their flag inside a coroutine, so the change lands after the
     * current call returns.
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

    /**
     * Keys read from SavedStateHandle for the chat param and the CDM-origin flag.
     */
    companion object {
        const val KEY_PARAM = "param"
        const val IS_FROM_CDM = "isFromCdm"
    }

    /**
     * fileName becomes the placeholder's message text, file its imageFile, and chatFileType and
     * fileSize its file type and size.
     */
    data class CacheFileUpload(
        val fileName: String,
        val fileType: String,
        val fileSize: Long,
        val file: File,
        val chatFileType: ChatFileType,
    )
}
