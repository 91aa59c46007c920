/*
 * Runs LogoutUseCase with fakes that append a line to a shared call log. The first test checks
 * what runs and in what order: check-out, assessment-cache revokes, chat login and logout with the
 * push unbound, and then the local clean-up. The fixed local tail runs even when check-out throws.
 * The device id, the check-out failure and the stored patient are plain fields, so each test can
 * vary them before calling logout. The forced-logout test drives the call from the internal
 * LOG_OUT event, as MainActivity does.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageLoginRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLoginEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLogoutEvent
import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.chat.entity.AgoraUserTokenResultEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.chat.usecase.SetOpenedChatDoctorDataUseCase
import com.elvarix.mobileandroid.domain.checkin.entity.CheckOutRequestEntity
import com.elvarix.mobileandroid.domain.common.ElvarixInternalEventImpl
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyFAQ
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSubmitSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSurveyResultDomain
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.engage.CustomEvent
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.EngageUserInfo
import com.elvarix.mobileandroid.engage.PersonalizationSurveyEventInfo
import com.elvarix.mobileandroid.fakes.FakeAgoraChatRepository
import com.elvarix.mobileandroid.fakes.FakeChatRepository
import com.elvarix.mobileandroid.fakes.FakeHealthPlanV2Repository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Forced logout: an unauthorised answer raises "LOG_OUT" on the app's internal event, on which MainActivity
 * logs the user out; logging out checks out at the backend, unbinds the chat push and clears every local trace
 * of the session, the last even when the check-out fails.
 */
class LogoutUseCaseTest {

    /** What the logout did, in order. */
    private val calls = mutableListOf<String>()

    /**
     * The second test sets this to an empty string, and its expected calls then contain no
     * check-out.
     */
    private var deviceId = "device-1"
    /**
     * When set, it is thrown by checkOut after the call has been recorded.
     */
    private var checkOutFailure: Exception? = null
    /**
     * Null unless a test stores a patient; without one, no chat login or logout appears in the
     * calls.
     */
    private var patient: PatientProfile? = null

    /**
     * Each overridden member records one line, so the log shows both which steps ran and their
     * order.
     */
    private val login = object : FakeLoginRepository() {
        override suspend fun getDeviceId(): String = deviceId
        // The cid and device id in the line show what CheckOutUseCase sent, and the line is
        // written before any failure is thrown.
        override suspend fun checkOut(param: CheckOutRequestEntity) {
            calls += "check out ${param.cid} ${param.deviceId}"
            checkOutFailure?.let { throw it }
        }
        override suspend fun logout() {
            calls += "sign out"
        }
        override suspend fun clearPatientIdFromLogin() {
            calls += "clear login patient id"
        }
        override suspend fun setUserKeepLogin(value: Boolean) {
            calls += "keep login $value"
        }
    }

    /**
     * The patient id "P-1" is what the check-out line is expected to carry.
     */
    private val profile = object : FakeProfileRepository(patientId = "P-1") {
        // Returns whatever the test stored, so the chat steps depend on that field.
        override fun getPatientData(): PatientProfile? = patient
        override fun clearPatientId() {
            calls += "clear patient id"
        }
        override fun clearPatientData() {
            calls += "clear patient data"
        }
    }

    /**
     * The token request succeeds, so the chat login can run. The logout line records whether the
     * push token was unbound.
     */
    private val chatServer = object : FakeAgoraChatRepository() {
        override suspend fun getUserToken() = DataEntity(data = AgoraUserTokenResultEntity("chat-token"))
        override suspend fun login(loginEntity: ChatMessageLoginRequestEntity): ChatMessageLoginEvent =
            ChatMessageLoginEvent.OnLoginSuccess.also { calls += "chat login" }
        override suspend fun logout(unbindToken: Boolean): ChatMessageLogoutEvent =
            ChatMessageLogoutEvent.OnLogoutSuccess.also { calls += "chat logout unbind=$unbindToken" }
    }

    /**
     * Only clearCacheData records; every other member goes to the fakes' unused helper.
     */
    private val assessments = object : HealthAssessmentRepository {
        override suspend fun getHealthScore(): Unit = unused()
        override fun getFlowHealthScore(): Flow<List<HealthScoreItem>> = unused()
        override suspend fun submitHealthScoreSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest): Unit = unused()
        override suspend fun submitAnswerQuestionSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest): Unit = unused()
        override suspend fun submitVaccineEligibilitySurvey(healthScoreSurveyRequest: VaccineSubmitSurveyRequest): Unit = unused()
        override suspend fun getSurveyFAQ(): SurveyFAQ = unused()
        override suspend fun getSurveyTemplateByCode(code: String): SurveyTemplateInfo = unused()
        override suspend fun getSurveyResult(code: String): SurveyResult = unused()
        override suspend fun getSurveyProgresses(): List<SurveyProgressDetailInfo> = unused()
        override suspend fun getSurveyProgressDetail(code: String): SurveyProgressDetailInfo = unused()
        override suspend fun getVaccineEligibilityTemplate(): SurveyTemplateInfo = unused()
        override suspend fun getVaccineEligibilityResult(): VaccineSurveyResultDomain = unused()
        override suspend fun addOrUpdateSurveyTemplateByCodeCache(code: String, detail: SurveyTemplateInfo): Unit = unused()
        override suspend fun getSurveyTemplateByCodeCache(code: String): SurveyTemplateInfo? = unused()
        override suspend fun getSurveyResultCache(code: String): SurveyResult? = unused()
        override suspend fun addOrUpdateSurveyResultCache(code: String, result: SurveyResult): Unit = unused()
        override suspend fun clearCacheData() {
            calls += "clear assessment cache"
        }
        override suspend fun deleteHealthAssessment(code: String): Unit = unused()
    }

    /**
     * The revoked codes are recorded in call order; the tests expect diabetes, exercise and then
     * dietary.
     */
    private val assessmentResults = object : HealthAssessmentV2Repository {
        override suspend fun getHealthAssessmentResult(code: String): HealthAssessmentResultEntity = unused()
        override suspend fun revokeHealthAssessmentCache(code: String) {
            calls += "revoke $code"
        }
    }

    /**
     * The log shows the value passed in; the expected "null" means the opened chat doctor is
     * reset.
     */
    private val chat = object : FakeChatRepository() {
        override fun setOpenedChatDoctorData(data: ChatDoctorDataEntity?) {
            calls += "opened chat doctor $data"
        }
    }

    private val plans = object : FakeHealthPlanV2Repository() {
        override suspend fun clearHealthPlanGuestModeUspFlag() {
            calls += "clear plan guest flag"
        }
    }

    /**
     * Events are logged by name; LOGOUT_SUCCESS is expected right before setUserLogout.
     */
    private val engage = object : EngageEventHandler {
        override fun emitEvent(event: CustomEvent) {
            calls += "engage ${event.name}"
        }
        override fun setUserLogout() {
            calls += "engage logout"
        }
        override fun setAlias(patientId: String): Unit = unused()
        override fun setUniqueId(patientId: String): Unit = unused()
        override fun setUserInformation(userInfo: EngageUserInfo): Unit = unused()
        override fun setUserLocation(latitude: Double, longitude: Double, countryCode: String): Unit = unused()
        override fun setUserLogin(email: String): Unit = unused()
        override fun setPersonalizationSurveyInfo(personalizationSurveyEventInfo: PersonalizationSurveyEventInfo): Unit = unused()
    }

    /**
     * Each step is wrapped withErrorHandler, so a failing check-out does not stop the steps after
     * it.
     */
    private val logout = LogoutUseCase(
        login,
        profile,
        assessments,
        plans,
        SetOpenedChatDoctorDataUseCase(chat).withErrorHandler(),
        CheckOutUseCase(profile, login).withErrorHandler(),
        LoginAgoraChatUseCase(chatServer, profile).withErrorHandler(),
        LogoutAgoraChatUseCase(chatServer).withErrorHandler(),
        RevokeHealthAssessmentCacheUseCase(assessmentResults).withErrorHandler(),
        engage
    )

    /**
     * This local clean-up ends both expected call lists in this fixed order, whether or not a
     * check-out or chat steps came before it.
     */
    private val localCleanUp = listOf(
        "sign out", "clear login patient id", "clear patient id", "clear patient data", "clear assessment cache",
        "keep login false", "opened chat doctor null", "clear plan guest flag", "engage LOGOUT_SUCCESS", "engage logout"
    )

    @Test
    fun anUnauthorisedAnswerLogsOutAndClearsTheSessionEvenWhenTheCheckOutFails() = runBlocking {
        // Storing a patient makes the chat login and the unbinding chat logout run.
        patient = PatientProfile("P-1", null, "Ayu", null, null, "Ayu", "ayu@example.com", null, null, null, true, true, true, null, null, null)
        // The check-out throws, yet the expected log still runs through the whole clean-up.
        checkOutFailure = IOException("offline")
        val events = ElvarixInternalEventImpl()
        // as MainActivity collects the app's internal events
        val app = launch {
            // The coroutine waits for the first "LOG_OUT" event before logging out.
            events.flowEvent.first { it == "LOG_OUT" }
            logout(Unit)
        }

        events.onUnAuthorized()
        // join returns once logout has finished, so calls is complete for the assertion.
        app.join()

        // The check-out is recorded first, with the patient and device ids. Three cache revokes
        // follow, then the chat login and the logout that unbinds the push, and the local clean-up
        // comes last.
        assertEquals(
            listOf("check out P-1 device-1", "revoke diabetes", "revoke exercise", "revoke dietary", "chat login", "chat logout unbind=true") + localCleanUp,
            calls
        )
    }

    @Test
    fun withoutAStoredPatientTheChatPushIsLeftAndWithoutADeviceNoCheckOutIsSent() = runBlocking {
        deviceId = ""

        // The use case still reports Success with no check-out and no chat steps.
        assertEquals(UseCaseResult.Success(Unit), logout(Unit))
        // Only the revokes and the local clean-up run.
        assertEquals(listOf("revoke diabetes", "revoke exercise", "revoke dietary") + localCleanUp, calls)
    }
}
