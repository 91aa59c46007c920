/*
 * Runs the email and password sign-in screen. login checks the email, calls the login use case in
 * viewModelScope and passes a successful result to onLoginSuccess, which turns the login status
 * into a LoginAccountUiState published through LiveData. For the two verification statuses with
 * isRegisterExistingCID true, validatePatientProfile first collects the profile flow, stores
 * patientProfile and only then emits the matching state. The inherited loading modal flag is
 * toggled around this work, while checkLoginBiometricEnable feeds a separate StateFlow and two
 * methods forward data to the AppsFlyer handler.
 */
package com.elvarix.mobileandroid.ui.loginflow.login

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.model.LoginRequest
import com.elvarix.mobileandroid.domain.login.model.LoginResult
import com.elvarix.mobileandroid.domain.login.model.LoginStatus
import com.elvarix.mobileandroid.domain.login.usecase.LoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.ValidatePatientProfileUseCase
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordViewModel
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.toPatientProfileUI
import com.elvarix.mobileandroid.utils.AppVersionUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val getBiometricSetupFlagUseCase: GetBiometricSetupFlagUseCase,
    private val validatePatientProfileUseCase: ValidatePatientProfileUseCase,
    private val appsFlyerEventHandler: AppsFlyerEventHandler,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase,
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * Only validatePatientProfile assigns this, on a successful profile result. It is never reset
     * here, so a value from an earlier attempt stays until it is overwritten.
     */
    var patientProfile: PatientProfileUI? = null

    /**
     * Starts false, so the biometric option reads as disabled until a setup flag lookup succeeds.
     */
    private val _loginBiometricState = MutableStateFlow(false)
    val loginBiometricState: StateFlow<Boolean> = _loginBiometricState.asStateFlow()

    /**
     * Has no initial value, so observers receive nothing until the first state is set or posted.
     */
    private val _loginAccountUiState = MutableLiveData<LoginAccountUiState>()
    val loginAccountUiState: LiveData<LoginAccountUiState> = _loginAccountUiState

    fun login(isEnableKeepLogin: Boolean, email: String, password: String) {
        // A bad email is rejected before any coroutine starts, so the loading modal is never shown
        // for it.
        if (!ForgotPasswordViewModel.validateEmail(email)) {
            _loginAccountUiState.postValue(LoginAccountUiState.EmailNotValid)
            return
        }

        viewModelScope.launch {
            _loadingModalState.value = true
            val request = LoginRequest(isEnableKeepLogin, email, password)
            // Suspends until the use case returns. A Success carries a LoginResult, and an Error
            // carries the exception that is shown to the UI.
            val result = loginUseCase.invoke(request)
            Log.d("RegistrationDebug", "login -> ${Gson().toJson(result)}")

            // Any other UseCaseResult, such as Loading, changes no UI state.
            when (result) {
                is UseCaseResult.Success -> {
                    // This call can suspend for the whole profile collection, so the modal flag
                    // below is cleared only after that finishes.
                    onLoginSuccess(result.data)
                }

                is UseCaseResult.Error -> {
                    _loginAccountUiState.postValue(LoginAccountUiState.Error(result.exception))
                }

                else -> {}
            }
            // Runs after either branch, so the modal is hidden even when the profile path has
            // already cleared it itself.
            _loadingModalState.value = false
        }
    }

    private suspend fun onLoginSuccess(loginResult: LoginResult) {
        Log.d("RegistrationDebug", "onLoginSuccess -> loginResult: ${Gson().toJson(loginResult)}")
        // For example, NeedToVerifyPhone with isRegisterExistingCID false emits
        // NeedToVerifyPhone(patientId, keepLogin, false) at once, while the same status with true
        // waits for the profile check.
        when (loginResult.loginStatus) {
            is LoginStatus.Success -> {
                // Assigned with value inside the coroutine, so observers get it before login
                // clears the loading flag.
                _loginAccountUiState.value = LoginAccountUiState.Success(
                    loginResult.patientId,
                    loginResult.keepLogin,
                    loginResult.isRegisterExistingCID
                )
            }

            is LoginStatus.NeedToVerifyEmail -> {
                Log.d("RegistrationDebug", "onLoginSuccess -> NeedToVerifyEmail, dob: ${loginResult.dateOfBirth}")
                // Accounts not registered against an existing CID go straight to verification
                // without a profile check.
                if (!loginResult.isRegisterExistingCID) {
                    _loginAccountUiState.value = LoginAccountUiState.NeedToVerifyEmail(
                        loginResult.patientId,
                        loginResult.keepLogin,
                        loginResult.isRegisterExistingCID
                    )
                } else {
                    // For an existing CID, the date of birth is checked against the patient first,
                    // and the verification state is emitted only if that check succeeds.
                    validatePatientProfile(
                        patientId = loginResult.patientId,
                        dateOfBirth = loginResult.dateOfBirth,
                        keepLogin = loginResult.keepLogin,
                        isRegisterExistingCID = loginResult.isRegisterExistingCID,
                        loginResult = loginResult
                    )
                }
            }

            is LoginStatus.NeedToVerifyPhone -> {
                Log.d("RegistrationDebug", "onLoginSuccess -> NeedToVerifyPhone, dob: ${loginResult.dateOfBirth}")
                if (!loginResult.isRegisterExistingCID) {
                    _loginAccountUiState.value = LoginAccountUiState.NeedToVerifyPhone(
                        loginResult.patientId,
                        loginResult.keepLogin,
                        loginResult.isRegisterExistingCID
                    )
                } else {
                    validatePatientProfile(
                        patientId = loginResult.patientId,
                        dateOfBirth = loginResult.dateOfBirth,
                        keepLogin = loginResult.keepLogin,
                        isRegisterExistingCID = loginResult.isRegisterExistingCID,
                        loginResult = loginResult
                    )
                }
            }
        }
    }

    /**
     * Collects every emission of the profile flow for the pair (patientId, dateOfBirth).
     * loginResult is used only for its status, which picks the state to emit.
     */
    private suspend fun validatePatientProfile(
        patientId: String,
        dateOfBirth: String,
        keepLogin: Boolean,
        isRegisterExistingCID: Boolean,
        loginResult: LoginResult
    ) {
        validatePatientProfileUseCase.invoke(patientId to dateOfBirth).collect { result ->
            when (result) {
                is UseCaseResult.Loading -> {
                    // Loading emissions keep the modal visible while the flow runs.
                    _loadingModalState.value = true
                }

                is UseCaseResult.Success -> {
                    // Stored before the state is emitted, so an observer that reacts to the
                    // verification state can already read patientProfile.
                    patientProfile = result.data.toPatientProfileUI(patientId)
                    _loadingModalState.value = false
                    when (loginResult.loginStatus) {
                        is LoginStatus.NeedToVerifyEmail -> {
                            _loginAccountUiState.value = LoginAccountUiState.NeedToVerifyEmail(
                                patientId,
                                keepLogin,
                                isRegisterExistingCID
                            )
                        }

                        is LoginStatus.NeedToVerifyPhone -> {
                            _loginAccountUiState.value = LoginAccountUiState.NeedToVerifyPhone(
                                patientId,
                                keepLogin,
                                isRegisterExistingCID
                            )
                        }

                        else -> {
                            // Any status other than the two verification ones is treated as a
                            // plain successful login.
                            _loginAccountUiState.value =
                                LoginAccountUiState.Success(patientId, keepLogin, isRegisterExistingCID)
                        }
                    }
                }

                is UseCaseResult.Error -> {
                    _loadingModalState.value = false
                    // A failed profile check reports the error and emits no verification state, so
                    // the user does not move on.
                    _loginAccountUiState.postValue(LoginAccountUiState.Error(result.exception))
                }
                else -> {
                    // Any other emission only hides the modal.
                    _loadingModalState.value = false
                }
            }
        }
    }

    fun checkLoginBiometricEnable(enabledBiometricType: Int) {
        viewModelScope.launch {
            // Reset first, so a true value from an earlier call does not remain if this lookup
            // fails.
            _loginBiometricState.value = false
            val result = getBiometricSetupFlagUseCase.invoke(enabledBiometricType)
            if (result is UseCaseResult.Success) {
                // Only a Success result updates the flag. Errors leave it false.
                _loginBiometricState.value = result.data
            }
        }
    }

    fun saveAppsFlyerCUID(patientId: String) {
        // Sets the patient id as the CUID on the AppsFlyer handler.
        appsFlyerEventHandler.setCUID(patientId)
    }

    fun trackUserLogin(currentTimeMillis: Long) {
        // Sends a "Login" event with the app version and the time passed in by the caller,
        // formatted by toAFDateFormat.
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                "Login",
                hashMapOf(
                    "App version" to AppVersionUtils.getVersionName(),
                    "Event Time" to currentTimeMillis.toAFDateFormat()
                )
            )
        )
    }
}
