/*
 * Drives the home screen. After a login check, it loads the user profile, sends a device check-in,
 * reads loyalty tier changes, links the user to Agora push, and loads health-score assessments and
 * the personalization survey banner. Each loader launches its own coroutine in viewModelScope and
 * writes its outcome into a private or internal MutableStateFlow, which the UI reads through a
 * read-only twin. Flow results go to small collector classes that receive this view model, so they
 * can write back into the internal state fields. Assessment detail loading shares a job handle, a
 * busy flag and the selected index, and onSelectIndex and onReloadAssessmentDetail keep these in
 * step.
 */
package com.elvarix.mobileandroid.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.BuildConfig
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.checkin.entity.CheckInRequestEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetFlowHealthScoreUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckInUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseInstanceIdUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetNotificationTokenUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyTiersCurrentUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetUnreadLoyaltyTiersChangeUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.ReadLoyaltyTiersChangeUseCase
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetFlowSurveyStepUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyBannerEntryUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthPlanFromHome
import com.elvarix.mobileandroid.engage.HealthScoreVisitPage
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCardUiState
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentHeaderUiState
import com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyBannerUiState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.utils.AndroidDeviceUtil
import com.elvarix.mobileandroid.utils.convertMillisToFormattedPattern
import com.elvarix.mobileandroid.utils.replaceIfNull
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds the home screen state. The base class gets the injected UserCheckHelper and the flag
 * false.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    userCheckHelper: UserCheckHelper,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getLoyaltyTiersCurrentUseCase: GetLoyaltyTiersCurrentUseCase,
    private val getUnreadLoyaltyTiersChangeUseCase: GetUnreadLoyaltyTiersChangeUseCase,
    private val readLoyaltyTiersChangeUseCase: ReadLoyaltyTiersChangeUseCase,
    private val getNotificationTokenUseCase: GetNotificationTokenUseCase,
    private val getFlowSurveyStepFromDbUseCase: GetFlowSurveyStepUseCase,
    internal val getPersonalizationSurveyBannerEntryFromCacheUseCase: GetPersonalizationSurveyBannerEntryUseCase,
    private val getHealthScoreUseCase: GetHealthScoreUseCase,
    private val getFlowHealthScoreUseCase: GetFlowHealthScoreUseCase,
    private val getHealthAssessmentResultUseCase: GetHealthAssessmentResultV2UseCase,
    private val checkInUseCase: CheckInUseCase,
    private val getFirebaseInstanceIdUseCase: GetFirebaseInstanceIdUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val loginAgoraChatUseCase: LoginAgoraChatUseCase,
    private val logoutAgoraChatUseCase: LogoutAgoraChatUseCase,
    private val sendFCMTokenToAgoraServerUseCase: SendFCMTokenToAgoraServerUseCase,
    private val moEngageEventHandler: EngageEventHandler,
) : UserCheckViewModel(userCheckHelper, false) {

    private val _userDataState = MutableStateFlow<UserProfileDataUiState>(UserProfileDataUiState.Idle)
    val userDataState = _userDataState.asStateFlow()

    /**
     * Starts as Loading and stays so until a loyalty collector replaces it.
     */
    internal val _loyaltyUiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    val loyaltyUiState : StateFlow<HomeUiState> = _loyaltyUiState

    internal val _personalizationSurveyBannerUiState = MutableStateFlow<PersonalizationSurveyBannerUiState>(PersonalizationSurveyBannerUiState.SurveyEmpty)
    val personalizationSurveyBannerUiState = _personalizationSurveyBannerUiState.asStateFlow()

    /**
     * An empty string means there is no pending tier change to mark as read.
     */
    internal var _loyaltyUUID = MutableStateFlow("")
    val loyaltyUUID = _loyaltyUUID.asStateFlow()

    /**
     * Seeded with a default ConfigEntity, so readers see non-null data before getHealthPlanConfig
     * returns.
     */
    internal val _configState = MutableStateFlow(DataEntity<ConfigEntity?>(data = ConfigEntity()))
    val configState: StateFlow<DataEntity<ConfigEntity?>> = _configState

    //v2 assessment variables
    internal val _assessmentsHeaderState = MutableStateFlow<AssessmentHeaderUiState>(AssessmentHeaderUiState.Empty)
    val assessmentsHeaderState = _assessmentsHeaderState.asStateFlow()

    private val _assessmentsCardUiState = MutableStateFlow<AssessmentCardUiState>(AssessmentCardUiState.Loading)
    val assessmentsCardUiState = _assessmentsCardUiState.asStateFlow()

    /**
     * Only the newest detail request is kept here, so a new selection can cancel the one before
     * it.
     */
    private var getAssessmentDetailJob : Job? = null
    /**
     * Compose state, so composables that read it recompose when the tab changes. The default 0
     * selects the first assessment.
     */
    internal val selectedAssessmentDetail: MutableState<Int> = mutableStateOf(0)
    /**
     * Set while a detail request for a completed assessment is running, so a reload does not start
     * a second fetch.
     */
    private var isGettingAssessmentDetail = false

    fun getInitDataForHome(
        language: Language,
        onDirectDeeplink: () -> Unit
    ) {
        // The block calls suspend functions, so it runs inside a coroutine. Profile loading
        // finishes before the assessment and personalization steps below start.
        checkUserLoggedIn {
            val patientProfile = if (verifyUserLoggedIn()) {
                getUserProfile().also {
                    // The deeplink callback runs only when a profile was found. Check-in, loyalty
                    // and Agora binding still run with a null profile.
                    if (it != null) {
                        onDirectDeeplink()
                    }
                    // checkIn launches its own coroutine, so this call does not wait for the
                    // check-in request.
                    checkIn(
                        language = language.res,
                        onComplete = initDataCheckInComplete(),
                    )
                    fetchUnreadLoyaltyTiersChange()
                    bindUserWithAgoraPushNotification()
                }
            } else null

            // Assessment loading runs for guests too, since it sits outside the logged-in branch.
            getHealthScoreForAssessmentEntryPoint()
            getAssessmentHeader()

            // The profile is passed even when it is null, as it is for logged-out users.
            checkUserHasPersonalization(initDataPersonalizationCheck(patientProfile))
        }
    }

    private suspend fun getUserProfileId(): String {
        // Suspends until the local profile read returns; checkIn calls
        // this from inside its coroutine.
        val response = getProfileDataLocalUseCase(Unit)

        // A missing profile or id still yields a String, so the check-in request can be built.
        return response.data?.id.replaceIfNull()
    }

    private suspend fun getUserProfile(): PatientProfile? {
        // Get data from remote
        val remoteResponse = getUserProfileUseCase(Unit)
        val localResponse = getProfileDataLocalUseCase(Unit)

        // When both are null, null is returned and userDataState keeps its previous value.
        return (remoteResponse.data ?: localResponse.data)?.also {
            _userDataState.value = UserProfileDataUiState.Success(it)
        }
    }

    private fun fetchUnreadLoyaltyTiersChange() {
        // A build-time switch: with it off, unread tier changes are never fetched.
        if (BuildConfig.IS_LOYALTY_TIER_ENABLED) {
            viewModelScope.launch {
                getUnreadLoyaltyTiersChangeUseCase(Unit).collect(unreadLoyaltyTiersChangeCollector())
            }
        }
    }

    fun readLoyaltyTiersChange() {
        viewModelScope.launch {
            // The UUID is cleared only after this flow completes, so a flow that never completes
            // leaves it set.
            readLoyaltyTiersChangeUseCase(loyaltyUUID.value).collect(readLoyaltyTiersChangeCollector())

            _loyaltyUUID.value = ""
        }
    }

    fun checkIn(
        language: String,
        onComplete: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The check-in result is not inspected here.
            checkInUseCase(
                CheckInRequestEntity(
                    cid = getUserProfileId(),
                    deviceId = getDeviceId(),
                    osName = AndroidDeviceUtil.osName,
                    osVersion = AndroidDeviceUtil.osVersion,
                    getAppVersion = AndroidDeviceUtil.appVersion,
                    notificationToken = getNotificationToken(),
                    ip = AndroidDeviceUtil.ipAddress,
                    location = "",
                    checkInDate = getCheckInDate(),
                    language = language,
                )
            )
            // Runs after the use case returns, whether check-in succeeded or failed.
            onComplete?.invoke()
        }
    }

    internal fun getCurrentLoyaltyTiers() {
        viewModelScope.launch {
            getLoyaltyTiersCurrentUseCase(Unit).collect(currentLoyaltyTiersCollector())
        }
    }

    private suspend fun getDeviceId(): String {
        // Any non-Success result becomes an empty device id, so check-in still goes out.
        return when (val response = getFirebaseInstanceIdUseCase(Unit)) {
            is UseCaseResult.Success -> response.data
            else -> ""
        }
    }

    private suspend fun getNotificationToken(): String {
        // Any non-Success result becomes an empty token. Both checkIn and the Agora binding rely
        // on this.
        return when (val response = getNotificationTokenUseCase(Unit)) {
            is UseCaseResult.Success -> response.data
            else -> ""
        }
    }

    private fun getCheckInDate(): String {
        // The quoted 'Z' is literal text in the pattern, so it is appended as written, whatever
        // zone the formatter uses.
        return System.currentTimeMillis().convertMillisToFormattedPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    fun getHealthPlanConfig() {
        viewModelScope.launch {
            getConfigUseCase(Unit).collect(healthPlanConfigCollector())
        }
    }

    fun trackMoEngageHealthPlan() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanFromHome())
        }
    }

    private fun checkLastPersonalizationStepFromLocalDbToUpdateUi(gender: String?) {
        viewModelScope.launch {
            // flatMapConcat runs each mapped inner flow to completion before it takes the next
            // step result from the database.
            getFlowSurveyStepFromDbUseCase(Unit).flatMapConcat { steps ->
                lastPersonalizationStepMapper(steps)
            }.collect(lastPersonalizationStepCollector(gender))
        }
    }

    internal fun updatePersonalizationBannerUiStateFromRemoteFirst(
        gender: String?
    ) {
        // Only a NotCompleted survey reads the last step from the local database. Every other
        // state hides the banner.
        if (checkUserHasPersonalize.value == UserHasPersonalizationSurveyState.NotCompleted) {
            checkLastPersonalizationStepFromLocalDbToUpdateUi(gender)
        } else {
            _personalizationSurveyBannerUiState.value = PersonalizationSurveyBannerUiState.SurveyEmpty
        }
    }

    //v2 assessment function
    private fun getHealthScoreForAssessmentEntryPoint() {
        viewModelScope.launch {
            // The result is not stored here.
            getHealthScoreUseCase(Unit)
        }
    }

    fun getCurrentSelectedAssessmentIndex() = selectedAssessmentDetail.value

    fun onSelectIndex(index: Int) {
        // Clearing the busy flag first lets a completed assessment on the new tab start its own
        // fetch at once.
        selectedAssessmentDetail.value = index
        isGettingAssessmentDetail = false
        onReloadAssessmentDetail()
    }

    fun onReloadAssessmentDetail() {
        (_assessmentsHeaderState.value as? AssessmentHeaderUiState.Success)?.assessments?.getOrNull(selectedAssessmentDetail.value)?.let {
            if (it.isCompleted) {
                if (!isGettingAssessmentDetail) {
                    getAssessmentDetail(it.code)
                }
            } else {
                // A fetch still running for another tab must not overwrite this card later.
                getAssessmentDetailJob?.cancel()
                // The cancelled coroutine exits before it clears the flag itself, so it is cleared
                // here.
                isGettingAssessmentDetail = false
                _assessmentsCardUiState.value = AssessmentCardUiState.Empty
            }
        }
    }

    ////Health Score V2 function Here///////

    fun getAssessmentHeader() {
        viewModelScope.launch {
            // Set on every call, so a reload shows loading before the flow's first emission. Each
            // call starts another collector.
            _assessmentsHeaderState.value = AssessmentHeaderUiState.Loading

            getFlowHealthScoreUseCase(Unit).collect(assessmentHeaderCollector())
        }
    }

    private fun getAssessmentDetail(assessmentCode: String) {
        // Cancelling first means rapid taps leave only the last request alive.
        getAssessmentDetailJob?.cancel()

        _assessmentsCardUiState.value = AssessmentCardUiState.Loading

        getAssessmentDetailJob = viewModelScope.launch {
            isGettingAssessmentDetail = true

            // For example, tapping one tab and then another 300 ms later cancels the first job
            // during this wait, so only the second request is made.
            delay(500)
            // A cancellation during the delay or the request throws out of the coroutine, so
            // neither the state write nor the flag reset below runs.
            _assessmentsCardUiState.value =  getHealthAssessmentResultUseCase(assessmentCode).let {
                when(it) {
                    is UseCaseResult.Success -> {
                        val result = it.data

                        // A Success with no data is shown as a failure.
                        if (result == null) AssessmentCardUiState.Failure
                        else AssessmentCardUiState.Success(
                            if (result.insights.isEmpty()) result
                            else result.copy(
                                insightRandomSelected = (0 until result.insights.size).random(),
                            )
                        )
                    }

                    is UseCaseResult.Error -> {
                        // A cancelled request writes nothing, because a newer request or
                        // selection sets the card state.
                        when((it.exception?.throwable)) {
                            is CancellationException -> {
                                // This leaves the busy flag true, and onSelectIndex or the
                                // non-completed branch clears it.
                                return@launch
                            }
                            else -> AssessmentCardUiState.Failure
                        }
                    }
                    else -> {
                        // Any result type other than Success or Error is also shown as a failure.
                        AssessmentCardUiState.Failure
                    }
                }
            }

            // Reached only when the card state was written.
            isGettingAssessmentDetail = false
        }
    }

    internal fun trackMoEngageHealthScoreVisit(completedAssessment: Int) {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthScoreVisitPage(completedAssessment))
        }
    }

    //bind user with agora push notification logic here
    private fun bindUserWithAgoraPushNotification() {
        viewModelScope.launch {
            val result = loginAgoraChatUseCase(Unit)
            // Without a successful Agora login, no token is sent and no logout is called.
            if (!result.succeeded) return@launch

            // An empty token is sent as is when the token lookup fails.
            val fcmToken = getNotificationToken()
            sendFCMTokenToAgoraServerUseCase(fcmToken)

            // Waits two seconds after sending the token, then calls logout with false.
            delay(2000)
            logoutAgoraChatUseCase(false)
        }
    }

    // The collectors and callbacks of the functions above, each a class of its own in this package.
    private fun initDataCheckInComplete() = InitDataHomeLoyaltyAction(this)

    /**
     * The profile is boxed in a Ref.ObjectRef whose element is set to it before the launcher
     * receives it.
     */
    private fun initDataPersonalizationCheck(patientProfile: PatientProfile?) =
        InitDataPersonalizationLauncher(this, Ref.ObjectRef<PatientProfile?>().apply { element = patientProfile })

    private fun unreadLoyaltyTiersChangeCollector() = UnreadLoyaltyTiersCollector(this)

    /**
     * Returns the object itself, so no per-call instance is created.
     */
    private fun readLoyaltyTiersChangeCollector() = LoyaltyTiersChangeIgnorer

    private fun currentLoyaltyTiersCollector() = CurrentLoyaltyTiersCollector(this)

    private fun healthPlanConfigCollector() = HealthPlanConfigCollector(this)

    /**
     * A new fetcher is built for every step result that flatMapConcat delivers.
     */
    private suspend fun lastPersonalizationStepMapper(steps: UseCaseResult<Int>) =
        PersonalizationStepFetcher(this).invoke(steps)

    /**
     * The gender is passed through replaceIfNull first, so the collector gets a non-null String.
     */
    private fun lastPersonalizationStepCollector(gender: String?) =
        PersonalizationStepCollector(this, gender.replaceIfNull())

    private fun assessmentHeaderCollector() = AssessmentHeaderCollector(this)
}
