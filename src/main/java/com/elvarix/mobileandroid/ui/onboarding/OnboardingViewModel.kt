/*
 * Holds the onboarding screen's state in a StateFlow and turns each OnboardingEvent into either a
 * direct state copy or a coroutine on viewModelScope that calls a use case or repository and
 * writes the result back. onEvent is the single entry point, and init calls it once to check the
 * login status. The onboarding-seen flag is read only when OnGetIsAlreadyOnboarding arrives and
 * written only on OnSetIsAlreadyOnboarding. Guest flow: OnRegisterGuestLogin enables the continue
 * button once a guest exists, OnContinueAsGuest clears a health-plan flag, tracks an AppsFlyer
 * event and sets loginAsGuest, and OnClearContinueAsGuest resets that flag.
 */
package com.elvarix.mobileandroid.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.getSucceeded
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.login.AuthenticationSelectedTab
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import com.elvarix.mobileandroid.domain.login.usecase.CheckGuestUserRegisteredUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase
import com.elvarix.mobileandroid.domain.onboarding.usecase.GetIsAlreadyOnboardingUseCase
import com.elvarix.mobileandroid.domain.onboarding.usecase.SetIsAlreadyOnboardingUseCase
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val registerGuestUseCase: RegisterGuestUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val loginFlowRepository: LoginFlowRepository,
    private val getIsAlreadyOnboardingUseCase: GetIsAlreadyOnboardingUseCase,
    private val setIsAlreadyOnboardingUseCase: SetIsAlreadyOnboardingUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val checkGuestUserRegisteredUseCase: CheckGuestUserRegisteredUseCase,
    private val healthPlanV2Repository: HealthPlanV2Repository,
) : ViewModel() {
    /**
     * Only this class mutates the state; the UI observes the read-only view exposed below.
     */
    private val _state = MutableStateFlow(OnboardingState())
    val state: StateFlow<OnboardingState> = _state.asStateFlow()

    /**
     * Field-injected, so it is set after construction; it is read only in trackRegisterGuest,
     * which runs from an event and never from init.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    init {
        onEvent(OnboardingEvent.OnCheckIsLoggedIn)
    }

    fun onEvent(event: OnboardingEvent) {
        when(event) {
            is OnboardingEvent.OnGetIsAlreadyOnboarding -> {
                getIsAlreadyOnboarding()
            }
            is OnboardingEvent.OnClearContinueAsGuest -> {
                _state.update {
                    it.copy(
                        loginAsGuest = false,
                    )
                }
            }
            is OnboardingEvent.OnSetIsAlreadyOnboarding -> {
                setIsAlreadyOnboarding()
            }
            is OnboardingEvent.OnClickLogin -> {
                onClickLoginNonGuest()
            }
            is OnboardingEvent.OnRegisterGuestLogin -> {
                // Register a guest user unless one is already registered
                registerGuestIfNotLoggedIn()
            }
            is OnboardingEvent.OnContinueAsGuest -> {
                onClickLoginAsGuest()
            }
            is OnboardingEvent.OnSetSheetContent -> _state.update {
                it.copy(
                    sheetContent = event.sheetContent,
                )
            }

            is OnboardingEvent.OnCheckIsLoggedIn -> {
                checkIsLoggedIn()
            }
        }
    }

    /**
     * A null or failed result counts as not logged in, so isLoggedIn becomes 0 rather than staying
     * at its previous value.
     */
    private fun checkIsLoggedIn() {
        viewModelScope.launch {
            val result = checkUserLoggedInUseCase(Unit).getData() ?: false
            _state.update {
                it.copy(
                    isLoggedIn = if (result) 1 else 0
                )
            }
        }
    }


    private fun getIsAlreadyOnboarding() {
        viewModelScope.launch {
            // The collector stays active for every emission, and each OnGetIsAlreadyOnboarding
            // event launches another collection alongside any earlier one.
            getIsAlreadyOnboardingUseCase(Unit).collect {
                val result = it.getData() ?: false
                _state.update {
                    it.copy(
                        isAlreadyBoarding = if (result) 1 else 0
                    )
                }
            }
        }
    }

    private fun setIsAlreadyOnboarding() {
        viewModelScope.launch {
            // The state takes the value the use case emits, so isAlreadyBoarding becomes 0 when
            // the write reports no data, even though it was requested.
            setIsAlreadyOnboardingUseCase(Unit).collect{
                val result = it.getData() ?: false
                _state.update {
                    it.copy(
                        isAlreadyBoarding = if (result) 1 else 0
                    )
                }
            }
        }
    }

    private fun registerGuestIfNotLoggedIn() {
        viewModelScope.launch {
            val result = checkGuestUserRegisteredUseCase(Unit)
            // When the check succeeds, registration is skipped and only the button is enabled.
            if (result.getSucceeded()) {
                _state.update {
                    it.copy(
                        isContinueAsGuestButtonEnabled = true
                    )
                }
                return@launch
            }

            // The registration result is not inspected; the button is enabled once this call
            // returns.
            registerGuestUseCase(Unit)
            _state.update {
                it.copy(
                    isContinueAsGuestButtonEnabled = true
                )
            }
        }
    }

    private fun onClickLoginAsGuest() {
        viewModelScope.launch {
            // The flag is cleared before tracking and the state update, so by the time
            // loginAsGuest becomes true the clear has already been requested.
            healthPlanV2Repository.clearHealthPlanGuestModeUspFlag()
            trackRegisterGuest(System.currentTimeMillis())
            _state.update {
                it.copy(
                    loginAsGuest = true,
                    isContinueAsGuestButtonEnabled = false
                )
            }
        }
    }

    /**
     * The epoch milliseconds are converted with toAFDateFormat and sent as the single Time
     * parameter.
     */
    private fun trackRegisterGuest(time: Long) {
        appsFlyerEventHandler.trackEvent(
            event = AppsFlyerEvent(
                eventName = "Continue as guest",
                eventParameters = hashMapOf(
                    "Time" to time.toAFDateFormat()
                )
            )
        )
    }

    /**
     * Only the repository's selected tab changes; this ViewModel's state is left untouched.
     */
    private fun onClickLoginNonGuest() {
        // Set AuthenticationTab to 2
        loginFlowRepository.setAuthenticationSelectedTab(AuthenticationSelectedTab.LOGIN)
    }
}
