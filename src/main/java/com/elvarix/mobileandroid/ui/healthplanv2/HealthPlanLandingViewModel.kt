/*
 * Backs the health-plan landing screen with StateFlows the UI observes: the landing state and the
 * subscription, loaded once login is known, a deep-link target parsed from an intent, and chat
 * badge flags. Chat follows an order of calls: the listeners and tryLoginAgoraChatSDK start it,
 * then onLoggedIn pushes the FCM token and fetches the coach room's unread count. Incoming
 * messages are matched against the active subscription, so the badges stay silent until a
 * subscription has loaded.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chuckerteam.chucker.api.ChuckerCollector
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.agora.usecase.GetAgoraChatGroupUnreadCountUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.InitAgoraChatMessageUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.IsLoggedInBeforeUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.ReceiveAgoraChatMessageUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.RenewAgoraChatTokenUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.doOnError
import com.elvarix.mobileandroid.domain.common.doOnSuccess
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetFirstVisitHealthPlanUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.SetFirstVisitHealthPlanUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase
import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.main.DEEPLINK_PATH_HEALTH_PLAN_LOG_EXERCISE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The health-plan tab: the patient's subscription (catalog, assessment or active plan), the
 * first-visit onboarding flag, a pending deep link, and the Agora chat session that raises the
 * coach / expert new-message badges while the tab is shown.
 */
@HiltViewModel
class HealthPlanLandingViewModel @Inject constructor(
    private val getFirstVisitHealthPlanUseCase: GetFirstVisitHealthPlanUseCase,
    private val setFirstVisitHealthPlanUseCase: SetFirstVisitHealthPlanUseCase,
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val initAgoraChatMessageUseCase: InitAgoraChatMessageUseCase,
    private val renewAgoraChatTokenUseCase: RenewAgoraChatTokenUseCase,
    private val sendFCMTokenToAgoraServerUseCase: SendFCMTokenToAgoraServerUseCase,
    private val getAgoraChatGroupUnreadCountUseCase: GetAgoraChatGroupUnreadCountUseCase,
    private val isLoggedInBeforeUseCase: IsLoggedInBeforeUseCase,
    private val loginAgoraChatUseCase: LoginAgoraChatUseCase,
    private val logoutAgoraChatUseCase: LogoutAgoraChatUseCase,
    private val receiveAgoraChatMessageUseCase: ReceiveAgoraChatMessageUseCase,
    private val getFirebaseMessagingTokenUseCase: GetFirebaseMessagingTokenUseCase,
    private val chuckerCollector: ChuckerCollector,
) : ViewModel() {

    /**
     * Starts at Init and moves to UserNotLoggedIn, Loading, Success or Error only through
     * getMySubscriptionHealthPlan.
     */
    private val _healthPlanLandingState =
        MutableStateFlow<HealthPlanLandingState>(HealthPlanLandingState.Init)
    val healthPlanLandingState: StateFlow<HealthPlanLandingState> = _healthPlanLandingState.asStateFlow()

    /**
     * Starts as an empty entity; getActiveSubscription reads it, so message matching and unread
     * checks find nothing until a Success arrives.
     */
    private val _dataHealthPlanSubscription = MutableStateFlow(HealthPlanSubscriptionEntity())
    val dataHealthPlanSubscription: StateFlow<HealthPlanSubscriptionEntity> =
        _dataHealthPlanSubscription.asStateFlow()

    private val _deeplinkExtra = MutableStateFlow(DeeplinkExtra.DEFAULT)
    val deeplinkExtra: StateFlow<DeeplinkExtra> = _deeplinkExtra.asStateFlow()

    private val _liveChatMessageReceived = MutableStateFlow(NewMessageReceived.DEFAULT)
    val liveChatMessageReceived: StateFlow<NewMessageReceived> = _liveChatMessageReceived.asStateFlow()

    private val _consultationChatMessageReceived = MutableStateFlow(NewMessageReceived.DEFAULT)
    val consultationChatMessageReceived: StateFlow<NewMessageReceived> =
        _consultationChatMessageReceived.asStateFlow()

    /**
     * Set only by getUnreadMessageLiveChatHC: true when the coach room has any unread message.
     */
    private val _isAnyUnreadMessageLiveChatHC = MutableStateFlow(false)

    private var connectionEvent: ChatMessageConnectionEvent = ChatMessageConnectionEvent.None

    // region first visit

    suspend fun setFirstVisitHealthPlanUseCase() {
        setFirstVisitHealthPlanUseCase.invoke(Unit)
    }

    suspend fun getFirstVisitHealthPlanUseCase(): Boolean {
        // A null result from getData is treated as false.
        return getFirstVisitHealthPlanUseCase.invoke(Unit).getData() ?: false
    }

    // endregion

    // region subscription

    fun checkIsLoggedIn(onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            // onResult runs inside viewModelScope after the use case returns; a null result means
            // not logged in.
            onResult(checkUserLoggedInUseCase(Unit).getData() ?: false)
        }
    }

    fun getMySubscriptionHealthPlan(isLoggedIn: Boolean) {
        // Without a login no request is made, and the state goes straight to UserNotLoggedIn.
        if (!isLoggedIn) {
            _healthPlanLandingState.value = HealthPlanLandingState.UserNotLoggedIn
            return
        }
        viewModelScope.launch {
            // Loading, Success and Error emissions each replace the landing state, and other
            // results are ignored. Success stores the entity first, so getActiveSubscription
            // already sees it by the time observers get Success.
            getHealthPlanSubscriptionUseCase(HealthPlanMySubsRequestEntity()).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> _healthPlanLandingState.value = HealthPlanLandingState.Loading
                    is UseCaseResult.Success -> {
                        _dataHealthPlanSubscription.value = result.data.data
                        _healthPlanLandingState.value = HealthPlanLandingState.Success(result.data.data)
                    }
                    is UseCaseResult.Error -> _healthPlanLandingState.value = HealthPlanLandingState.Error(result.exception)
                    else -> {}
                }
            }
        }
    }

    /**
     * The active subscription is whichever entry getHealthPlanSubscriptionMinByOrNull picks; the
     * result is null when the subscription list itself is null.
     */
    private fun getActiveSubscription(): HealthPlanSubscriptionEntity.Subscription? =
        _dataHealthPlanSubscription.value.subscription?.getHealthPlanSubscriptionMinByOrNull()

    // endregion

    // region deeplink

    fun setDeeplink(intent: Intent?) {
        // An intent without data leaves the current deep link unchanged.
        val uri = intent?.data ?: return
        val path = uri.path.orEmpty()
        // The subscription id is read for both paths; a missing query parameter becomes an empty
        // string, and so does a missing room id.
        val subscriptionId = uri.getQueryParameter(DeepLinkActivity.KEY_SUBSCRIPTION_ID).orEmpty()
        // Paths match by prefix, checked in order: the live-chat path first, then the exercise
        // log. Any other path resets the deep link to DEFAULT.
        _deeplinkExtra.value = when {
            path.startsWith(DeepLinkActivity.DEEPLINK_PATH_HEALTH_PLAN_LIVE_CHAT) -> DeeplinkExtra(
                liveChatHC = DeeplinkExtra.LiveChatHC(
                    subscriptionId = subscriptionId,
                    roomId = uri.getQueryParameter(DeepLinkActivity.KEY_CHAT_ROOM_ID).orEmpty()
                ),
                exerciseLog = null
            )
            path.startsWith(DEEPLINK_PATH_HEALTH_PLAN_LOG_EXERCISE) -> DeeplinkExtra(
                liveChatHC = null,
                exerciseLog = DeeplinkExtra.ExerciseLog(subscriptionId)
            )
            else -> DeeplinkExtra.DEFAULT
        }
    }

    fun resetDeeplink() {
        _deeplinkExtra.value = DeeplinkExtra.DEFAULT
    }

    // endregion

    // region agora chat

    fun initAgoraChatSDKListeners() {
        viewModelScope.launch {
            debugLog("init connection listeners")
            // Collects for as long as viewModelScope lives; if getData returns null, nothing is
            // collected.
            initAgoraChatMessageUseCase(Unit).getData()?.collect { event ->
                connectionEvent = event
                // Both an expired token and a soon-to-expire token trigger a renewal; a failed
                // renewal is only logged.
                if (event is ChatMessageConnectionEvent.OnTokenExpired || event is ChatMessageConnectionEvent.OnTokenWillExpire) {
                    renewAgoraChatTokenUseCase(Unit).doOnError { errorLog("renew token error", it) }
                }
            }
        }
    }

    fun initAgoraChatMessageReceivedListener() {
        viewModelScope.launch {
            // Each emission is a batch, and every message in it is checked in turn by
            // onMessageReceived.
            receiveAgoraChatMessageUseCase(Unit).getData()?.collect { messages ->
                messages.forEach { onMessageReceived(it) }
            }
        }
    }

    /**
     * A message sent to the coach's room raises the live-chat badge; one sent to the room of an
     * expert of the plan's services raises the consultation badge.
     */
    private fun onMessageReceived(message: ChatMessageResultEntity) {
        // Messages with no receiver, or that arrive before a subscription has loaded, are dropped.
        val receiverId = message.messageBodyEntity?.receiverId ?: return
        val subscription = getActiveSubscription() ?: return
        val coachRoomId = subscription.healthCoach?.healthPlanLiveChatRoomId.orEmpty()
        when {
            // The empty check stops a blank room id from matching a blank receiver. Because this
            // branch comes first, the coach room wins if it also equals an expert room, and a
            // live-chat hit also refreshes the unread flag.
            coachRoomId.isNotEmpty() && receiverId == coachRoomId -> {
                _liveChatMessageReceived.value = NewMessageReceived(MessageConversationType.LIVE_CHAT, message)
                getUnreadMessageLiveChatHC()
            }
            // Each expert room has the same empty guard; a receiver that matches neither room
            // changes no badge.
            subscription.services.orEmpty().any { it.assignedExpertChatRoomId.isNotEmpty() && it.assignedExpertChatRoomId == receiverId } ->
                _consultationChatMessageReceived.value = NewMessageReceived(MessageConversationType.CONSULTATION, message)
        }
    }

    fun tryLoginAgoraChatSDK() {
        viewModelScope.launch {
            // A session from an earlier login is reused without logging in again; a failed login
            // is only logged, and onLoggedIn does not run.
            if (isLoggedInBeforeUseCase(Unit).getData() == true) {
                debugLog("has logged in before")
                onLoggedIn()
            } else {
                debugLog("login")
                loginAgoraChatUseCase(Unit)
                    .doOnSuccess { onLoggedIn() }
                    .doOnError { errorLog("login error", it) }
            }
        }
    }

    private fun onLoggedIn() {
        viewModelScope.launch {
            // The token is sent in its own coroutine; if getting the token fails, nothing is sent.
            getFirebaseMessagingTokenUseCase(Unit).doOnSuccess { token ->
                viewModelScope.launch { sendFCMTokenToAgoraServerUseCase(token) }
            }
        }
        // Runs without waiting for the token coroutine above.
        getUnreadMessageLiveChatHC()
    }

    fun tryLogoutAgoraChatSDK() {
        viewModelScope.launch {
            debugLog("logout")
            // A failed logout is only logged.
            logoutAgoraChatUseCase(false).doOnError { errorLog("logout error", it) }
        }
    }

    /**
     * Returns a new read-only view over the same flow on each call.
     */
    fun isAnyUnreadMessageLiveChatHC(): StateFlow<Boolean> = _isAnyUnreadMessageLiveChatHC.asStateFlow()

    private fun getUnreadMessageLiveChatHC() {
        val roomId = getActiveSubscription()?.healthCoach?.healthPlanLiveChatRoomId.orEmpty()
        // Nothing is fetched without a coach room, so the flag keeps its last value.
        if (roomId.isEmpty()) return
        viewModelScope.launch {
            getAgoraChatGroupUnreadCountUseCase(roomId).doOnSuccess {
                // A count of 0 sets false and any positive count sets true; a failed fetch leaves
                // the flag as it was.
                _isAnyUnreadMessageLiveChatHC.value = it > 0
            }
        }
    }

    /**
     * Resetting is needed because a StateFlow replays its last value, so a new collector would
     * otherwise see the same message again.
     */
    fun resetLiveChatMessageReceived() {
        _liveChatMessageReceived.value = NewMessageReceived.DEFAULT
    }

    fun resetConsultationChatMessageReceived() {
        _consultationChatMessageReceived.value = NewMessageReceived.DEFAULT
    }

    fun resetLiveChatReceived() {
        resetLiveChatMessageReceived()
    }

    // endregion

    private fun debugLog(message: String) {
        Log.d("AgoraChat", "HEALTH PLAN LANDING -> $message")
    }

    /**
     * Each error goes both to Logcat and to Chucker's collector under the tag AgoraChat.
     */
    private fun errorLog(errorMessage: String, exception: ElvarixException) {
        Log.e("AgoraChat", "HEALTH PLAN LANDING -> $errorMessage: ${exception.getDescription()}")
        chuckerCollector.onError("AgoraChat", exception)
    }
}
