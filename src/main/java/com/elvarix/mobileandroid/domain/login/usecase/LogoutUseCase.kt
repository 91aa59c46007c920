/*
 * Signs the user out by attempting a remote check-out and then, whatever its outcome, clearing
 * local session state in a fixed order. The cleanup revokes three cached assessment results, then
 * unbinds chat push notifications. It then clears login, profile and assessment data and resets
 * the keep-login flag, the opened chat doctor and the guest-mode flag. Last, it reports the logout
 * to the engagement handler. Push unbinding reads patient data, so it has to run before the
 * profile data is cleared.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase
import com.elvarix.mobileandroid.domain.chat.usecase.SetOpenedChatDoctorDataUseCase
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.LogoutSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LogoutUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    private val healthAssessmentRepository: HealthAssessmentRepository,
    private val healthPlanV2Repository: HealthPlanV2Repository,
    private val setOpenedChatDoctorDataUseCase: SetOpenedChatDoctorDataUseCase,
    private val checkOutUseCase: CheckOutUseCase,
    private val loginAgoraChatUseCase: LoginAgoraChatUseCase,
    private val logoutAgoraChatUseCase: LogoutAgoraChatUseCase,
    private val revokeHealthAssessmentCacheUseCase: RevokeHealthAssessmentCacheUseCase,
    private val moEngageEventHandler: EngageEventHandler
) : CoroutineUseCase<Unit, Unit>(
    dispatcher = Dispatchers.IO
) {

    override suspend fun execute(parameters: Unit) {

        try {
            // If check-out throws, the exception still leaves execute once the finally block has
            // finished its cleanup.
            checkOutUseCase(Unit)
        } finally {
            // Local cleanup always runs, even if check-out fails or the caller is cancelled
            withContext(NonCancellable) {
                revokeCDMHealthScoreResult()

                // Must stay ahead of profileRepository.clearPatientData(), because the unbind
                // returns early when no patient data is found; moved later, it would never unbind.
                unbindUserWithAgoraPushNotification()

                loginRepository.logout()
                loginRepository.clearPatientIdFromLogin()

                profileRepository.clearPatientId()
                profileRepository.clearPatientData()

                healthAssessmentRepository.clearCacheData()

                // Resetting this to false means the next app start does not resume the session.
                loginRepository.setUserKeepLogin(false)

                setOpenedChatDoctorDataUseCase(null)

                healthPlanV2Repository.clearHealthPlanGuestModeUspFlag()
                moEngageEventHandler.emitEvent(LogoutSuccess())
                moEngageEventHandler.setUserLogout()
            }
        }
    }

    /**
     * Logs in to agora/chat and, after a short delay, logs out with unbinding so that
     * push notifications are no longer sent to this device.
     *
     * Skipped when no patient data is stored.
     */
    private suspend fun unbindUserWithAgoraPushNotification() {
        // Without stored patient data, the chat session is neither logged in nor unbound.
        if (profileRepository.getPatientData() == null) return

        val result = loginAgoraChatUseCase(Unit)

        // A failed chat login leaves nothing to unbind, so logout skips straight to the remaining
        // cleanup.
        if (!result.succeeded) return

        // This runs inside NonCancellable, so the full wait happens even when the caller has been
        // cancelled.
        delay(AGORA_CHAT_UNBIND_TIME)

        logoutAgoraChatUseCase(true)
    }

    private suspend fun revokeCDMHealthScoreResult() {
        val disposableAssessmentCodes = listOf(
            AssessmentCode.DIABETES,
            AssessmentCode.EXERCISE,
            AssessmentCode.DIETARY
        )

        // Each enum name is lowercased to form the key, so DIABETES is revoked as "diabetes".
        disposableAssessmentCodes.forEach { code ->
            revokeHealthAssessmentCacheUseCase(code.name.lowercase())
        }
    }

    companion object {
        /**
         * Milliseconds, so the unbind waits two seconds.
         */
        private const val AGORA_CHAT_UNBIND_TIME = 2000L
    }
}
